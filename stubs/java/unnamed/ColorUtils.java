package unnamed;

/** Stand-in for Color constants and copy(alpha = …). */
public final class ColorUtils {
    public static final long transparent = 0x00000000L;
    /**
     * Plain ARGB in the low 32 bits, unlike Compose's Color, whose value holds an sRGB ARGB colour
     * in the high 32 bits.
     */
    public static final long black = 0xFF000000L;
    public static final long white = 0xFFFFFFFFL;

    private ColorUtils() {
    }

    public static long withAlpha(float alpha, long color) {
        return jt.b(alpha, color);
    }
}
