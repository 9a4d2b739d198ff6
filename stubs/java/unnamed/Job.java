package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupport;

/**
 * Stand-in for the renamed kotlinx.coroutines JobSupport that the Java files hold: a real
 * job of its own (Job(boolean), the base of AbstractTaskJob), or a wrapper that hands on to the job
 * it wraps.
 */
public class Job extends JobSupport implements JobHandle {
    public final kotlinx.coroutines.Job job;

    public Job(kotlinx.coroutines.Job job) {
        super(true);
        this.job = job;
    }

    public Job(boolean active) {
        super(active);
        this.job = this;
    }

    @Override
    public boolean isActive() {
        // When wrapping, only isActive and cancel go to the wrapped job; every other JobSupport
        // call, completion and children included, acts on this object's own state.
        return job == null || job == this ? super.isActive() : job.isActive();
    }

    @Override
    public void cancel(CancellationException cause) {
        if (job == this) {
            super.cancel(cause);
        } else {
            job.cancel(cause);
        }
    }

    protected final Object makeCompleting(Object state) {
        return makeCompletingOnce$kotlinx_coroutines_core(state);
    }

    protected void afterResume(Object state) {
        afterCompletion(state);
    }

    /** The final state: the value, or a CancelledResult for a failure or cancellation. */
    public void handleResult(Object state) {
    }

    public String cause() {
        return super.cancellationExceptionMessage();
    }

    public String describe() {
        return super.nameString$kotlinx_coroutines_core();
    }

    public void reportException(JobException exception) {
        super.handleOnCompletionException$kotlinx_coroutines_core(exception);
    }

    @Override
    protected final void onCompletionInternal(Object state) {
        if (state instanceof CompletedExceptionally && !(state instanceof CancelledResult)) {
            CompletedExceptionally failed = (CompletedExceptionally) state;
            state = new CancelledResult(failed.cause, failed.getHandled());
        }
        handleResult(state);
    }

    @Override
    protected final String cancellationExceptionMessage() {
        return cause();
    }

    @Override
    public final String nameString$kotlinx_coroutines_core() {
        return describe();
    }

    @Override
    public final void handleOnCompletionException$kotlinx_coroutines_core(Throwable exception) {
        reportException(exception instanceof JobException ? (JobException) exception : new JobException(exception));
    }

    @Override
    public void c(CancellationException cause) {
        cancel(cause);
    }
}
