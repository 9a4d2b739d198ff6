package unnamed;

import java.util.concurrent.CancellationException;

/** Stand-in for the renamed StandaloneCoroutine that launch returns. */

public final class StandaloneCoroutine extends Job implements CancellableJob {
    public StandaloneCoroutine(kotlinx.coroutines.Job job) {
        super(job);
    }

    @Override
    public void c(CancellationException cause) {
        cancel(cause);
    }
}
