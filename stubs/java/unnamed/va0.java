package unnamed;

/** Stand-in for staticCompositionLocalOf(default) under its short name: the default comes from its lambda. */
public class va0 extends CompositionLocal {
    public va0(vl0 defaultFactory, byte kind) {
        super(defaultFactory.b());
    }
}
