package unnamed;

/** Stand-in for the registry's lifecycle observer: the callback is live between start and stop. */
public final class ResultObserver implements LifecycleEventObserver {
    private final ResultRegistry registry;
    private final String key;
    private final ResultCallback callback;
    private final CompletionUtils contract;

    public ResultObserver(ResultRegistry registry, String key, ResultCallback callback, CompletionUtils contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public void onStateChanged(Lifecycle lifecycle, LifecycleState state) {
        // This observer reacts to lifecycle states, while the library's observer acts only on the
        // ON_START, ON_STOP and ON_DESTROY events.
        if (state == LifecycleState.STARTED || state == LifecycleState.RESUMED) {
            registry.attach(key, callback, contract);
        } else if (state == LifecycleState.DESTROYED) {
            registry.unregister(key);
        } else {
            registry.detach(key);
        }
    }
}
