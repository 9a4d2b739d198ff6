package unnamed;

/** Stand-in for small number helpers: n.sp (dp) and coerceIn (lerp). */
public final class Ranges {
    private Ranges() {
    }

    public static long dp(int value) {
        return value;
    }

    /** {@code value} kept within [min, max]. */
    public static float lerp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
