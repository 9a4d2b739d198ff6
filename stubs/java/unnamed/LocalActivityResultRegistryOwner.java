package unnamed;

/** Stand-in for LocalActivityResultRegistryOwner (a): unset, so the owner is found through the context. */
public final class LocalActivityResultRegistryOwner {
    public static final CompositionLocal a = new CompositionLocal(null);

    private LocalActivityResultRegistryOwner() {
    }
}
