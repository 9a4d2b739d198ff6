package unnamed;

/** Stand-in for Color helpers under another holder name. */
public final class Colors2 {
    public static final long defaultBrush = 0xFF000000L;

    private Colors2() {
    }

    public static long withAlpha(float alpha, long color) {
        return jt.b(alpha, color);
    }
}
