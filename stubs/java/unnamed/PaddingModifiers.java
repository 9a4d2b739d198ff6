package unnamed;

/** Stand-in for padding modifiers and composableLambda under readable holder names; the home list section. */
public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    public static Modifier1 padding(vd1 modifier, float horizontal, float vertical, int mask) {
        return tx0.G(modifier, horizontal, vertical, mask);
    }

    /** The home screen's compact film list (the app's {@link ContentRow#list}). */
    public static void listSection(java.util.List items, JobBody onClick, Object onFocus, JobBody key, SlotLambda onLongClick,
                                   SlotLambda modifier, ContentLambda itemContent, ContentLambda stateBinding, JobBody repositoryBinding,
                                   float padding, Composer composer, int changed) {
        ContentRow.list(items, onClick, key, composer);
    }

    public static Object composableLambda(int key, Object lambda, Composer composer) {
        return lambda;
    }
}
