package unnamed;

/** Stand-in for the screens' spacing values. */
public final class Conversions {
    private Conversions() {
    }

    public static float insetDp(Composer composer) {
        return 24f;
    }

    public static float edgeSpacing(Composer composer) {
        return 48f;
    }
}
