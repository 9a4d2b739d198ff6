package unnamed;

/** The app's own spacing values of the screens and the home rows' material icons (kept by name). */
public final class Conversions {
    private Conversions() {
    }

    public static float insetDp(Composer composer) {
        return 24f;
    }

    public static ImageVector2 trendingFilmsIcon() {
        return new VectorImage("Filled.LocalMovies", java.util.List.of());
    }

    public static ImageVector2 trendingSeriesIcon() {
        return new VectorImage("Filled.Tv", java.util.List.of());
    }

    public static float edgeSpacing(Composer composer) {
        return 48f;
    }
}
