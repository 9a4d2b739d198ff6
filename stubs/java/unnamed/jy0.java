package unnamed;

/** Stand-in for TextUnit helpers: {@code t(n)} is n.sp (the stand-in keeps the number). */
public final class jy0 {
    private jy0() {
    }

    public static long t(int value) {
        return value;
    }
}
