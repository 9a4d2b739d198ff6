package unnamed;

/** Stand-in for the renamed placeable a LayoutChain holds. */
public class ChildPlaceable {
}
