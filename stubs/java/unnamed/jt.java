package unnamed;

/** Stand-in for Compose's Color: colours are ARGB longs; {@code b(alpha, color)} is copy(alpha = …). */
public class jt {
    /** A boxed colour, as a Color parameter holds it. */
    public final long a;

    public jt(long a) {
        this.a = a;
    }

    public static final long b = 0xFF000000L;
    public static final long c = 0xFFFFFFFFL;
    public static final long f = 0x00000000L;

    public static long b(float alpha, long color) {
        return ((long) Math.round(alpha * 255) << 24) | (color & 0xFFFFFFL);
    }
}
