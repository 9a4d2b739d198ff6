package unnamed;

/** Stand-in for the app theme's colour constants: the accent. */
public final class ColorPalette {
    public static final long ACCENT = 0xFFFF5A36L;
}
