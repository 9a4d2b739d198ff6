package unnamed;

/** Stand-in for the layout weight element under a readable name. */
public final class WeightModifier extends ModifierElement {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
