package unnamed;

/** Stand-in for RowScope: {@code b} is Modifier.weight inside a row. */
public class b72 {
    public static final b72 a = new b72();

    public static Modifier1 b(b72 scope, vd1 modifier, float weight) {
        return ModifierChain.with(modifier, new LayoutWeightElement(weight, true));
    }
}
