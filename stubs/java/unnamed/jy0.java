package unnamed;

/** Stand-in for TextUnit and number helpers: n.sp (t), Long.hashCode (u), until (H). */
public final class jy0 {
    private jy0() {
    }

    public static long t(int value) {
        return value;
    }

    public static int u(long value) {
        return Long.hashCode(value);
    }

    /** {@code from until to}, an IntRange. */
    public static Iterable H(int from, int to) {
        return kotlin.ranges.RangesKt.until(from, to);
    }
}
