package unnamed;

/** Stand-in for a renamed grab-bag: materialize (G), focusRequester modifier (t), drawBehind (s), count overflow (R). */
public class zs2 {
    public static void R() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static Modifier1 G(Composer composer, vd1 modifier) {
        return ModifierChain.of(modifier);
    }

    public static Modifier1 t(vd1 modifier, Object requester) {
        return ModifierChain.with(modifier, new FocusRequesterElement(requester));
    }

    public static Modifier1 s(vd1 modifier, Lambda1 onDraw) {
        return ModifierChain.with(modifier, new DrawElement("drawBehind", onDraw));
    }
}
