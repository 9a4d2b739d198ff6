package unnamed;

/** Stand-in for the platform CompositionLocals holder: b is LocalContext (the same local as Locals.context). */
public final class PlatformLocals {
    public static final StaticCompositionLocal b = Locals.context;

    private PlatformLocals() {
    }
}
