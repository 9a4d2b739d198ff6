package unnamed;

/** Stand-in for the platform CompositionLocal LocalView. */
public final class CompositionLocals {
    public static final CompositionLocal LOCAL_VIEW = new CompositionLocal(null);

    private CompositionLocals() {
    }
}
