package unnamed;

/** Stand-in for Dp.compareTo under its short name. */
public final class h80 {
    private h80() {
    }

    public static int a(float first, float second) {
        return Float.compare(first, second);
    }
}
