package unnamed;

/** Stand-in for the platform CompositionLocals LocalContext and LocalConfiguration. */
public final class Locals {
    public static final StaticCompositionLocal context = new StaticCompositionLocal(() -> null, (byte) 0);
    public static final CompositionLocal configuration = new CompositionLocal(null);

    private Locals() {
    }
}
