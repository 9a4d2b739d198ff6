package unnamed;

/** The app's own theme as MaterialTheme gives it: the colour scheme (c), the accent colour (a); and a stand-in for the theme wrapper a(content). */
public final class AppTheme {
    public static final long a = 0xFFFF5A36L;

    private AppTheme() {
    }

    public static ColorScheme c(Composer composer) {
        return ColorScheme.DARK;
    }

    public static void a(Object content, Composer composer, int changed) {
        Composables.invoke(content, composer, 0);
    }
}
