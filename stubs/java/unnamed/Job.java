package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Stand-in for the renamed kotlinx.coroutines Job that the decompiled Java files hold; it hands on
 * to the real job it wraps.
 */
public class Job implements sy0 {
    public final kotlinx.coroutines.Job job;

    public Job(kotlinx.coroutines.Job job) {
        this.job = job;
    }

    public boolean isActive() {
        return job.isActive();
    }

    public void cancel(CancellationException cause) {
        job.cancel(cause);
    }

    @Override
    public void c(CancellationException cause) {
        cancel(cause);
    }
}
