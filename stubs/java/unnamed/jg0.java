package unnamed;

/** Stand-in for a renamed grab-bag: remember { FocusRequester() } (h) and the key-hash and init steps of a node (s). */
public final class jg0 {
    private jg0() {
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
