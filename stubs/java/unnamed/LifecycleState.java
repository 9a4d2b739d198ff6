package unnamed;

/** Stand-in for the renamed Lifecycle.State, in the library's order. */
public enum LifecycleState {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
