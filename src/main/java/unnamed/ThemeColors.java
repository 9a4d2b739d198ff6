package unnamed;

/** The app theme's own colours, and the defaults a media item starts from (the ColorSet stand-in). */
public final class ThemeColors {
    public static final long base = 0xFF2A2A33L;
    public static final long muted = 0xFF8A8A99L;
    /** The defaults a media item starts from. */
    public static final ColorSet defaults = new ColorSet();

    private ThemeColors() {
    }

    public static ColorScheme colors(Composer composer) {
        return ColorScheme.DARK;
    }
}
