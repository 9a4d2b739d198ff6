package unnamed;

import java.util.ArrayList;

/** Stand-in for the renamed LifecycleRegistry: a state that observers follow, driven by BaseActivity. */
public final class Lifecycle extends CallFrame {
    public LifecycleState state = LifecycleState.INITIALIZED;
    private final ArrayList<LifecycleEventObserver> observers = new ArrayList<>();

    public void addObserver(LifecycleEventObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
            // Called once with the current state; LifecycleRegistry replays each event up to it.
            if (state != LifecycleState.INITIALIZED) observer.onStateChanged(this, state);
        }
    }

    public void removeObserver(LifecycleEventObserver observer) {
        observers.remove(observer);
    }

    public void moveTo(LifecycleState next) {
        state = next;
        for (LifecycleEventObserver observer : new ArrayList<>(observers)) {
            observer.onStateChanged(this, next);
        }
        if (next == LifecycleState.DESTROYED) observers.clear();
    }
}
