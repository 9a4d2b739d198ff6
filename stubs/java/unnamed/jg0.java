package unnamed;

/** Stand-in for renamed helpers: the 0-based ordinal of a 1-based state (A), hashCode steps (b, f), remember { FocusRequester() } (h), a node's key-hash and init steps (s). */
public final class jg0 {
    private jg0() {
    }

    public static int A(int state) {
        return state - 1;
    }

    /** A hashCode step: (accumulated + hash of the flag) times multiplier. */
    public static int f(int accumulated, int multiplier, boolean flag) {
        return (accumulated + Boolean.hashCode(flag)) * multiplier;
    }

    /** A hashCode step: (accumulated + hash of the float) times multiplier. */
    public static int b(float value, int accumulated, int multiplier) {
        return (accumulated + Float.hashCode(value)) * multiplier;
    }

    /** A new FocusRequester stored in the slot just read. */
    public static mj0 h(Composer composer) {
        mj0 requester = new ConditionCheck();
        composer.updateRememberedValue(requester);
        return requester;
    }

    public static void s(int hash, Composer composer, Object hashKey, Composer initComposer, Object initKey) {
        NodeSetup.applyHash(hash, composer, hashKey, initComposer, initKey);
    }
}
