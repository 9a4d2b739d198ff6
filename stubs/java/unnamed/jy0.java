package unnamed;

/** Stand-in for TextUnit and number helpers: n.sp (t), Long.hashCode (u). */
public final class jy0 {
    private jy0() {
    }

    public static long t(int value) {
        return value;
    }

    public static int u(long value) {
        return Long.hashCode(value);
    }
}
