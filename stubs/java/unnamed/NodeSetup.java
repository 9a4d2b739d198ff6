package unnamed;

/** Stand-in for the inlined key-hash and init steps of an emitted node. */
public final class NodeSetup {
    private NodeSetup() {
    }

    public static void applyHash(int hash, Composer composer, Object hashKey, Composer initComposer, Object initKey) {
        ((NodeKeys) hashKey).apply(composer, hash);
        ((NodeKeys) initKey).apply(initComposer, null);
    }
}
