package unnamed;

/** Stand-in for SolidColor under a readable name. */
public final class SolidColorBrush extends zf2 {
    public SolidColorBrush(long color) {
        super(color);
    }
}
