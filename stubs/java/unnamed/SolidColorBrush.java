package unnamed;

/** Stand-in for SolidColor under a readable name. */
public final class SolidColorBrush extends ColorBrush {
    public SolidColorBrush(long color) {
        super(color);
    }
}
