package unnamed;

/** Stand-in for the renamed holder of the defaults a media item starts from. */
public final class ThemeColors {
    public static final ColorSet defaults = new ColorSet();

    private ThemeColors() {
    }
}
