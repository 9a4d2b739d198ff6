package unnamed;

/**
 * Stand-in for ComposeUiNode's companion: the node factory (b) and the setters of an emitted node —
 * modifier (c), locals (d), measure policy (e), key hash (f), init (g). ComposeNodeKeys holds the same.
 */
public final class hw {
    public static final NodeKeys b = NodeKeys.FACTORY;
    public static final NodeKeys c = NodeKeys.SET_MODIFIER;
    public static final NodeKeys d = NodeKeys.SET_LOCALS;
    public static final NodeKeys e = NodeKeys.SET_MEASURE_POLICY;
    public static final NodeKeys f = NodeKeys.SET_KEY_HASH;
    public static final NodeKeys g = NodeKeys.INIT;

    private hw() {
    }
}
