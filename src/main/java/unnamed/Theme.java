package unnamed;

/** The app's own keyboard theme colours. */
public final class Theme {
    public static final Theme instance = new Theme();
    public final long containerColor = 0xFF2A2A33L;
    public final long outlineColor = 0xFFFFFFFFL;

    public static Theme colors(Composer composer) {
        return instance;
    }
}
