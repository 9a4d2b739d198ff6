package unnamed;

/** The app's own theme colours, under the readable names and the short fields (e, f, h) the files read. */
public final class ColorScheme {
    public final long primary = 0xFFFF5A36L;
    public final long surface = 0xFF1E1E24L;
    public final long onSurface = 0xFFFFFFFFL;
    public final long e = primary;
    public final long f = surface;
    public final long h = onSurface;

    static final ColorScheme DARK = new ColorScheme();
}
