package unnamed;

/** Stand-in for the renamed Lifecycle base class: it keeps the slot of its coroutine scope. */
public abstract class CallFrame {
    public final Object internalScopeRef = new StateHolder();
}
