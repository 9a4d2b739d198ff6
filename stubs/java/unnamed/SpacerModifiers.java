package unnamed;

/** Stand-in for RowScope under another readable name: weight(). */
public final class SpacerModifiers {
    public static final SpacerModifiers INSTANCE = new SpacerModifiers();

    private SpacerModifiers() {
    }

    public static Modifier1 weight(SpacerModifiers scope, vd1 modifier, float weight) {
        return ModifierChain.with(modifier, new WeightModifier(weight, true));
    }
}
