package unnamed;

/** Stand-in for the renamed WrappingMediaSource: hands on to the source it wraps and keeps the timeline it last refreshed. */
public abstract class ForwardingSource implements MediaSource {
    public final MediaSource source;
    public Timeline timeline;

    public ForwardingSource(MediaSource source) {
        this.source = source;
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        source.addTransferListener(transferListener);
    }

    @Override
    public MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
        return source.createPeriod(id, allocator, startPositionUs);
    }

    @Override
    public void releasePeriod(MediaPeriod period) {
        source.releasePeriod(period);
    }

    @Override
    public void maybeThrowError() throws java.io.IOException {
        source.maybeThrowError();
    }

    @Override
    public void releaseSource() {
        source.releaseSource();
        timeline = null;
    }

    public void refreshSourceInfo(Timeline timeline) {
        this.timeline = timeline;
    }

    /** The wrapped source has a new timeline. */
    public void onSourceInfoRefreshed(Timeline timeline) {
        refreshSourceInfo(timeline);
    }
}
