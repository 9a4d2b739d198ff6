package unnamed;

/** Stand-in for kotlin's Reflection under its short name: a is its factory. */
public final class k32 {
    public static final Object a = new Object();

    private k32() {
    }
}
