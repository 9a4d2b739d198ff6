package unnamed;

/** Stand-in for a renamed grab-bag: onKeyEvent (m), onPreviewKeyEvent (C). */
public class zm1 {
    public static Modifier1 m(vd1 modifier, xl0 handler) {
        return ModifierChain.with(modifier, new KeyHandlerElement(handler, false));
    }

    public static Modifier1 C(vd1 modifier, xl0 handler) {
        return ModifierChain.with(modifier, new KeyHandlerElement(handler, true));
    }
}
