package unnamed;

/** Stand-in for TextUnit helpers: {@code t(n)} is n.sp (the stand-in keeps the number); H is until. */
public final class jy0 {
    private jy0() {
    }

    public static long t(int value) {
        return value;
    }

    /** {@code from until to}, an IntRange. */
    public static Iterable H(int from, int to) {
        return kotlin.ranges.RangesKt.until(from, to);
    }
}
