package unnamed;


/** Stand-in for Modifier.Node (short name): a modifier element that is its own node. */
public abstract class ModifierNode extends ModifierElement {
}
