package unnamed;

/** Stand-in for verticalScroll and rememberScrollState under a readable holder (see CompletionUtils). */
public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    public static Modifier1 verticalScroll(vd1 modifier, Object state, boolean enabled) {
        return CompletionUtils.scroll(modifier, state, enabled);
    }

    public static Object rememberScrollState(Composer composer) {
        return CompletionUtils.rememberScroll(composer);
    }
}
