package unnamed;

/** Stand-in for renamed stdlib throws: error(message) (n) and the no-when-branch error (b). */
public final class da0 {
    private da0() {
    }

    public static void n(String message) {
        throw new IllegalStateException(message);
    }

    public static void b() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
