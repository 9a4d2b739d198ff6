package unnamed;

/** Stand-in for the renamed ClippingMediaPeriod: the wrapped period and its window. */
public final class PeriodWrapper implements MediaPeriod {
    public final MediaPeriod wrapped;
    public final boolean enableInitialDiscontinuity;
    public long startTime;
    public long endTime;
    public PrepareException failure;

    /**
     * The trailing int argument is ignored by this stub.
     */
    public PeriodWrapper(MediaPeriod wrapped, boolean enableInitialDiscontinuity, long startTime, long endTime, int unused) {
        this.wrapped = wrapped;
        this.enableInitialDiscontinuity = enableInitialDiscontinuity;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
