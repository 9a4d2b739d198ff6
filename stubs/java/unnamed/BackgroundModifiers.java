package unnamed;

/** Stand-in for Modifier.background(brush, shape): the element keeps its brush. */
public final class BackgroundModifiers {
    public static Modifier1 background(vd1 modifier, Object brush, Object shape, int mask) {
        return ModifierChain.with(modifier, new LayoutModifier("background"));
    }
}
