package unnamed;

/** Stand-in for padding modifiers, PaddingValues and composableLambda under a readable holder name. */
public final class Closers {
    private Closers() {
    }

    /**
     * Returns the lambda unwrapped, whereas the real composableLambda wraps it in a remembered,
     * restartable ComposableLambda.
     */
    public static Object composableLambda(int key, Object lambda, Composer composer) {
        return lambda;
    }

    public static Modifier1 padding(vd1 modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierChain.with(modifier, new LayoutModifier("padding", start, top, end, bottom));
    }

    public static Modifier1 paddingXY(vd1 modifier, float horizontal, float vertical) {
        return ModifierChain.with(modifier, new LayoutModifier("padding", horizontal, vertical));
    }

    public static PaddingValues paddingOf(float start, float top, float end, int mask) {
        return new PaddingValues(start, top, end, 0f);
    }
}
