package unnamed;

/** Stand-in for the layout weight element: weight and whether it fills. */
public final class o11 extends ModifierElement {
    public final float weight;
    public final boolean fill;

    public o11(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
