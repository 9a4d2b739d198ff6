package unnamed;

/** Stand-in for Compose's Color under its readable name (see jt): ARGB longs, withAlpha is copy(alpha = …). */
public final class ColorValue extends jt {
    public static final long TRANSPARENT = jt.f;
    public static final long BLACK = jt.b;
    public static final long WHITE = jt.c;

    public ColorValue(long value) {
        super(value);
    }

    public static long withAlpha(float alpha, long color) {
        return jt.b(alpha, color);
    }
}
