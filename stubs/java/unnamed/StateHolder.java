package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for a renamed holder of an atomic reference (the lifecycle's scope slot) and of a current long value. */
public final class StateHolder {
    public final AtomicReference reference = new AtomicReference();
    public long currentValue;
}
