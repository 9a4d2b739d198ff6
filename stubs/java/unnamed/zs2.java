package unnamed;

/** Stand-in for a renamed grab-bag: materialize (G), focusRequester modifier (t). */
public class zs2 {
    public static Modifier1 G(Composer composer, vd1 modifier) {
        return ModifierChain.of(modifier);
    }

    public static Modifier1 t(vd1 modifier, Object requester) {
        return ModifierChain.with(modifier, new FocusRequesterElement(requester));
    }
}
