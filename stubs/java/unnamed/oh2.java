package unnamed;

import java.util.concurrent.CancellationException;

/** Stand-in for the renamed StandaloneCoroutine that launch returns. */

public final class oh2 extends Job implements az0 {
    public oh2(kotlinx.coroutines.Job job) {
        super(job);
    }

    @Override
    public void c(CancellationException cause) {
        cancel(cause);
    }
}
