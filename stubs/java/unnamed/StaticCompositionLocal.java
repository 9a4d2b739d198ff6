package unnamed;

/** Stand-in for staticCompositionLocalOf(default) under its short name: the default comes from its lambda. */
public class StaticCompositionLocal extends CompositionLocal {
    public StaticCompositionLocal(Lambda0 defaultFactory, byte kind) {
        super(defaultFactory.b());
    }
}
