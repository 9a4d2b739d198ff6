package unnamed;

import java.util.ArrayList;

/** Stand-in for the result registry's per-key record: the lifecycle and the observers it added. */
public final class LifecycleRecord {
    public final Lifecycle lifecycle;
    public final ArrayList<LifecycleEventObserver> observers = new ArrayList<>();

    public LifecycleRecord(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }
}
