package unnamed;

/** The node factory and setters of the Compose stand-in, one object each under every type name the files use. */
public final class NodeKeys implements fx, NodeSetter, NodeInitKey, NodeFactory, DefaultNodeKey, SetterKey, SetterLambdaKey, NodeAction, NodeKey {
    public static final NodeKeys FACTORY = new NodeKeys("factory");
    public static final NodeKeys SET_MODIFIER = new NodeKeys("modifier");
    public static final NodeKeys SET_LOCALS = new NodeKeys("locals");
    public static final NodeKeys SET_MEASURE_POLICY = new NodeKeys("policy");
    public static final NodeKeys SET_KEY_HASH = new NodeKeys("keyHash");
    public static final NodeKeys INIT = new NodeKeys("init");

    public final String name;

    private NodeKeys(String name) {
        this.name = name;
    }

    /** Applies this setter to the node being emitted. */
    public void apply(Composer composer, Object value) {
        ComposeNode node = composer.node();
        if (this == SET_MODIFIER) node.setModifier(value);
        else if (this == SET_MEASURE_POLICY) node.setPolicy(value);
    }
}
