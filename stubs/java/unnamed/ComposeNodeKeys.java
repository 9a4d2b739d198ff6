package unnamed;

/** Stand-in for ComposeUiNode's companion under its readable holder (see hw). */
public final class ComposeNodeKeys {
    public static final NodeKeys b = NodeKeys.FACTORY;
    public static final NodeKeys c = NodeKeys.SET_MODIFIER;
    public static final NodeKeys d = NodeKeys.SET_LOCALS;
    public static final NodeKeys e = NodeKeys.SET_MEASURE_POLICY;
    public static final NodeKeys f = NodeKeys.SET_KEY_HASH;
    public static final NodeKeys g = NodeKeys.INIT;
    public static final NodeKeys nodeFactory = NodeKeys.FACTORY;
    public static final NodeKeys create = NodeKeys.FACTORY;
    public static final NodeKeys setLocals = NodeKeys.SET_LOCALS;
    public static final NodeKeys setModifier = NodeKeys.SET_MODIFIER;
    public static final NodeKeys setLocalMap = NodeKeys.SET_LOCALS;
    public static final NodeKeys setMeasurePolicy = NodeKeys.SET_MEASURE_POLICY;
    public static final NodeKeys setKeyHash = NodeKeys.SET_KEY_HASH;
    public static final NodeKeys initializeNode = NodeKeys.INIT;
    public static final NodeKeys init = NodeKeys.INIT;

    private ComposeNodeKeys() {
    }

    public static final NodeKeys CONSTRUCTOR = NodeKeys.FACTORY;
    public static final NodeKeys SET_MODIFIER = NodeKeys.SET_MODIFIER;
    public static final NodeKeys SET_LOCALS = NodeKeys.SET_LOCALS;
    public static final NodeKeys SET_MEASURE_POLICY = NodeKeys.SET_MEASURE_POLICY;
    public static final NodeKeys SET_KEY_HASH = NodeKeys.SET_KEY_HASH;
    public static final NodeKeys ON_ATTACH = NodeKeys.INIT;
}
