package unnamed;

/** Stand-in for RowScope under a readable name: weight(). */
public final class RowWeights {
    public static final RowWeights INSTANCE = new RowWeights();

    public static Modifier1 weight(RowWeights scope, vd1 modifier, float weight) {
        return ModifierChain.with(modifier, new WeightModifier(weight, true));
    }
}
