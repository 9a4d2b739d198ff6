package unnamed;

/** Stand-in for a CompositionLocal holder (short name) one card reads. */
public final class CardLocals {
    public static final StaticCompositionLocal a = new StaticCompositionLocal(() -> null, (byte) 0);
}
