package unnamed;

/** Stand-in for a CompositionLocal holder (short name) one card reads. */
public final class CardLocals {
    public static final va0 a = new va0(() -> null, (byte) 0);
}
