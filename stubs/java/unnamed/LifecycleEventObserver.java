package unnamed;

/** Stand-in for the lifecycle observer type that Lifecycle.addObserver takes. */
public interface LifecycleEventObserver {
    void onStateChanged(Lifecycle lifecycle, LifecycleState state);
}
