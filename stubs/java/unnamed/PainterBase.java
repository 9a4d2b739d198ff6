package unnamed;

/** Stand-in for Painter under its short name: {@code h()} is the intrinsic size. */
public abstract class PainterBase {
    public abstract long h();
}
