package unnamed;

import java.util.concurrent.CancellationException;

/** Stand-in for the renamed Job interface: cancel (c). */

public interface az0 {
    void c(CancellationException cause);
}
