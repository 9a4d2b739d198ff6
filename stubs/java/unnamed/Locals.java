package unnamed;

/** Stand-in for the platform CompositionLocals LocalContext and LocalConfiguration. */
public final class Locals {
    public static final CompositionLocal context = new CompositionLocal(null);
    public static final CompositionLocal configuration = new CompositionLocal(null);

    private Locals() {
    }
}
