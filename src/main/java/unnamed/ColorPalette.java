package unnamed;

/** The app theme's own colour constants: the accent. */
public final class ColorPalette {
    public static final long ACCENT = 0xFFFF5A36L;
}
