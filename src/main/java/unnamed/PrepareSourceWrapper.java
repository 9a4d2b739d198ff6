/*
 * Wraps a MediaSource and clips what it exposes to a window that starts at the first window's
 * position in its first period and lasts timeAdjuster.durationUs, with Long.MIN_VALUE meaning no
 * end. createPeriod hands out PeriodWrapper objects carrying the current bounds and tracks them in
 * wrappers; prepareSource, reached from onSourceInfoRefreshed and releasePeriod, builds a
 * PreparedSource from the timeline and publishes it. A PrepareException is kept in failure, copied
 * to every live wrapper, and thrown by maybeThrowError until releaseSource clears it.
 */
package unnamed;

import java.util.ArrayList;

public final class PrepareSourceWrapper extends ForwardingSource {
    public final TimeAdjuster timeAdjuster;
    public final ArrayList wrappers;
    public final PlaybackWindow window;
    public long startTime;
    public long endTime;
    public PreparedSource currentSource;
    public PrepareException failure;

    public PrepareSourceWrapper(SourceArgs sourceArgs) {
        super((MediaSource) sourceArgs.mediaSource);
        this.timeAdjuster = new TimeAdjuster((PeriodSource) sourceArgs.config);
        this.wrappers = new ArrayList();
        this.window = new PlaybackWindow();
    }

    public final void prepareSource(Timeline timeline) {
        long startOffset;
        long endOffset = Long.MIN_VALUE;
        PlaybackWindow playbackWindow = this.window;
        timeline.n(0, playbackWindow);
        long position = playbackWindow.positionInFirstPeriodUs;
        ArrayList arrayList = this.wrappers;
        TimeAdjuster timeAdjuster = this.timeAdjuster;
        // Bounds are fixed afresh only while no period is live or nothing is prepared; otherwise
        // the stored absolute bounds are kept and turned into offsets from the new position.
        // Example: position 1000 and duration 5000 give start 1000, end 6000 and offsets 0 to
        // 5000; a later timeline at position 1500 gives offsets -500 to 4500.
        if (arrayList.isEmpty() || this.currentSource == null) {
            timeAdjuster.getClass();
            long duration = timeAdjuster.durationUs;
            this.startTime = position;
            this.endTime = duration != Long.MIN_VALUE ? position + duration : Long.MIN_VALUE;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                PeriodWrapper periodWrapper = (PeriodWrapper) arrayList.get(i);
                long start = this.startTime;
                long end = this.endTime;
                periodWrapper.startTime = start;
                periodWrapper.endTime = end;
            }
            startOffset = 0;
            endOffset = duration;
        } else {
            timeAdjuster.getClass();
            startOffset = this.startTime - position;
            long end = this.endTime;
            if (end != Long.MIN_VALUE) {
                endOffset = end - position;
            }
        }
        PreparedSource preparedSource;
        try {
            timeAdjuster.getClass();
            // On failure refreshSourceInfo is not called and currentSource keeps its earlier
            // value.
            preparedSource = new PreparedSource(timeline, startOffset, endOffset);
            this.currentSource = preparedSource;
        } catch (PrepareException e) {
            this.failure = e;
            for (int i = 0; i < arrayList.size(); i++) {
                ((PeriodWrapper) arrayList.get(i)).failure = this.failure;
            }
            return;
        }
        refreshSourceInfo(preparedSource);
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        this.source.addTransferListener(transferListener);
    }

    @Override
    public final MediaPeriod createPeriod(MediaPeriodId mediaPeriodId, Allocator allocator, long positionUs) {
        MediaPeriod period = this.source.createPeriod(mediaPeriodId, allocator, positionUs);
        TimeAdjuster timeAdjuster = this.timeAdjuster;
        timeAdjuster.getClass();
        PeriodWrapper periodWrapper = new PeriodWrapper(period, true, this.startTime, this.endTime, 0);
        this.wrappers.add(periodWrapper);
        return periodWrapper;
    }

    @Override
    public final void maybeThrowError() {
        try {
            PrepareException prepareException = this.failure;
            if (prepareException != null) {
                throw prepareException;
            }
            super.maybeThrowError();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void onSourceInfoRefreshed(Timeline timeline) {
        // Once a failure is stored, further timelines are ignored until releaseSource clears it.
        if (this.failure != null) {
            return;
        }
        prepareSource(timeline);
    }

    @Override
    public final void releasePeriod(MediaPeriod mediaPeriod) {
        ArrayList arrayList = this.wrappers;
        // checkState receives false when the period is not in wrappers; the source then releases
        // the inner period, not the wrapper.
        Timeouts.checkState(arrayList.remove(mediaPeriod));
        this.source.releasePeriod(((PeriodWrapper) mediaPeriod).wrapped);
        // When the last wrapper goes, the current timeline is prepared again; with wrappers empty
        // this takes the recompute branch, so the bounds follow the timeline's latest position.
        // getClass on a null currentSource throws NullPointerException.
        if (arrayList.isEmpty()) {
            this.timeAdjuster.getClass();
            PreparedSource preparedSource = this.currentSource;
            preparedSource.getClass();
            prepareSource(preparedSource.timeline);
        }
    }

    @Override
    public final void releaseSource() {
        super.releaseSource();
        this.failure = null;
        this.currentSource = null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
