package unnamed;

/** Stand-in for the renamed MediaSource. */
public interface MediaSource {
    void addTransferListener(TransferListener transferListener);

    MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs);

    void releasePeriod(MediaPeriod period);

    void maybeThrowError() throws java.io.IOException;

    void releaseSource();
}
