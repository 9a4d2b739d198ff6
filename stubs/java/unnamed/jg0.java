package unnamed;

/** Stand-in for renamed enum-switch helpers; here the 0-based ordinal of a 1-based state. */
public final class jg0 {
    private jg0() {
    }

    public static int A(int state) {
        return state - 1;
    }
}
