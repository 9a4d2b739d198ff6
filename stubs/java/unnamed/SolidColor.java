package unnamed;

/** Stand-in for SolidColor under the name one file uses (see zf2). */
public final class SolidColor extends zf2 {
    public SolidColor(long color) {
        super(color);
    }
}
