package unnamed;

/** Stand-in for the size modifiers: fillMaxWidth (c), height (d), size (e), width (f). */
public final class be2 {
    public static final FillMaxWidthElement c = new FillMaxWidthElement();

    private be2() {
    }

    public static Modifier1 c(vd1 modifier, float fraction) {
        return ModifierChain.with(modifier, new LayoutModifier("fillMaxWidth", fraction));
    }

    public static Modifier1 d(vd1 modifier, float height) {
        return ModifierChain.with(modifier, new LayoutModifier("height", height));
    }

    public static Modifier1 e(vd1 modifier, float size) {
        return ModifierChain.with(modifier, new LayoutModifier("size", size));
    }

    public static Modifier1 f(vd1 modifier, float width) {
        return ModifierChain.with(modifier, new LayoutModifier("width", width));
    }
}
