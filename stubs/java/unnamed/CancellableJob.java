package unnamed;

import java.util.concurrent.CancellationException;

/** Stand-in for the renamed Job interface: cancel (c). */

public interface CancellableJob {
    void c(CancellationException cause);
}
