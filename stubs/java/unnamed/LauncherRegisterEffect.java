package unnamed;

/**
 * Stand-in for rememberLauncherForActivityResult's DisposableEffect body (kind 0): registers {@code key} with the
 * registry, results going to the newest callback in {@code onResult}; the disposable unregisters it.
 */
public final class LauncherRegisterEffect implements Lambda1 {
    private final LauncherHolder holder;
    private final ResultRegistry registry;
    private final String key;
    private final ri1 onResult;

    public LauncherRegisterEffect(LauncherHolder holder, ActivityResultRegistry registry, String key, e3 contract, ri1 onResult, byte kind) {
        this.holder = holder;
        this.registry = (ResultRegistry) registry;
        this.key = key;
        this.onResult = onResult;
    }

    @Override
    public Object a(Object scope) {
        registry.register(key, result -> ((Lambda1) onResult.getValue()).a(result));
        holder.a = key;
        holder.registry = registry;
        return (Runnable) () -> {
            holder.registry = null;
            registry.unregister(key);
        };
    }
}
