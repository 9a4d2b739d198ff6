package unnamed;

/** Stand-in for the size modifiers under their readable names (be2 has the short ones). */
public final class SizeModifiers {
    /** Modifier.fillMaxWidth() as a value. */
    public static final FillModifier fillMaxWidth = new FillModifier();
    public static final FillModifier fullWidth = fillMaxWidth;
    /** Modifier.fillMaxSize() as a value. */
    public static final LayoutModifier fillMax = new LayoutModifier("fillMaxSize", 1f);

    private SizeModifiers() {
    }

    public static Modifier1 height(vd1 modifier, float height) {
        return be2.d(modifier, height);
    }

    public static Modifier1 width(vd1 modifier, float width) {
        return be2.f(modifier, width);
    }

    public static Modifier1 fillMaxWidth(vd1 modifier, float fraction) {
        return be2.c(modifier, fraction);
    }

    public static Modifier1 fill(vd1 modifier, float fraction) {
        return ModifierChain.with(modifier, new LayoutModifier("fillMaxSize", fraction));
    }
}
