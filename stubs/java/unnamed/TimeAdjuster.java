package unnamed;

/** Stand-in for the renamed ClippingMediaSource settings: the clip's duration (Long.MIN_VALUE to the end). */
public final class TimeAdjuster {
    public final long durationUs;

    public TimeAdjuster(PeriodSource config) {
        this.durationUs = config.durationUs;
    }
}
