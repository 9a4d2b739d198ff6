package unnamed;

/** The app's own home list section (listSection) and quality badge (formatQuality), and stand-ins for padding modifiers, composableLambda and distinctBy under readable holder names. */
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

    public static Modifier1 padding(vd1 modifier, float start, float top, float end, float bottom) {
        return ModifierChain.with(modifier, new LayoutModifier("padding", start, top, end, bottom));
    }

    public static Modifier1 paddingSymmetric(vd1 modifier, float horizontal, float vertical, int mask) {
        return tx0.G(modifier, horizontal, vertical, mask);
    }

    /** distinctBy: the first element of each key {@code selector} gives. */
    public static java.util.List distinctBy(Iterable items, Lambda1 selector) {
        java.util.HashSet<Object> seen = new java.util.HashSet<>();
        java.util.ArrayList<Object> kept = new java.util.ArrayList<>();
        for (Object item : items) if (seen.add(selector.a(item))) kept.add(item);
        return kept;
    }

    /** The quality badge of a frame height: 4K, FHD, HD or the height itself. */
    public static String formatQuality(int height) {
        return height >= 2160 ? "4K" : height >= 1080 ? "FHD" : height >= 720 ? "HD" : height + "p";
    }
}
