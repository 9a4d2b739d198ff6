package unnamed;

/** Stand-in for the renamed base of a measured chain: the measure and its placeables. */
public abstract class ChainBase {
    public final LayoutMeasure layoutMeasure;
    public final ChildPlaceable[] placeables;

    public ChainBase(LayoutMeasure layoutMeasure, ChildPlaceable[] placeables) {
        this.layoutMeasure = layoutMeasure;
        this.placeables = placeables;
    }
}
