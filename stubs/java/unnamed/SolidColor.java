package unnamed;

/** Stand-in for SolidColor under the name one file uses (see ColorBrush). */
public final class SolidColor extends ColorBrush {
    public SolidColor(long color) {
        super(color);
    }
}
