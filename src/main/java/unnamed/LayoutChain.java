/*
 * Adds nothing to ChainBase: the constructor forwards both arguments unchanged.
 */
package unnamed;

public final class LayoutChain extends ChainBase {
    public LayoutChain(LayoutMeasure layoutMeasure, ChildPlaceable[] placeables) {
        super(layoutMeasure, placeables);
    }
}
