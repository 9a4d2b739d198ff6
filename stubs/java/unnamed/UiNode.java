package unnamed;

/** Stand-in for ComposeUiNode: its companion holds the node keys (see ComposeNodeKeys). */
public final class UiNode {
    public static final UiNode COMPANION = new UiNode();
}
