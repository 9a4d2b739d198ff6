package unnamed;

/** Stand-in for the renamed ClippingTimeline: the timeline's window cut to [start, end). */
public final class PreparedSource extends Timeline {
    public final Timeline timeline;
    public final long startUs;
    public final long endUs;

    /** An end of Long.MIN_VALUE means the end of the window; a start past the end cannot be cut. */
    public PreparedSource(Timeline timeline, long startUs, long endUs) throws PrepareException {
        PlaybackWindow window = timeline.n(0, new PlaybackWindow());
        startUs = Math.max(0, startUs);
        if (!window.isPlaceholder && startUs != 0 && !window.isSeekable) {
            throw new PrepareException(2);
        }
        long resolvedEndUs = endUs == Long.MIN_VALUE ? window.durationUs : Math.max(0, endUs);
        if (window.durationUs != -9223372036854775807L) {
            resolvedEndUs = Math.min(resolvedEndUs, window.durationUs);
            if (startUs > resolvedEndUs) {
                throw new PrepareException(3);
            }
        }
        this.timeline = timeline;
        this.startUs = startUs;
        this.endUs = resolvedEndUs;
    }

    @Override
    public PlaybackWindow n(int windowIndex, PlaybackWindow window) {
        timeline.n(0, window);
        window.positionInFirstPeriodUs += startUs;
        window.durationUs = endUs == -9223372036854775807L ? -9223372036854775807L : endUs - startUs;
        return window;
    }
}
