package unnamed;

/** The app's own poster card (renderItem), and stand-ins for renamed library helpers: thread(name) { }, the Updater calls of an emitted node. */
public final class ComposeUpdater {
    private ComposeUpdater() {
    }

    public static Thread runInThread(String name, Runnable block) {
        return Coroutines.enqueueAsync(name, block);
    }

    public static void set(Object key, Composer composer, Object value) {
        ((NodeKeys) key).apply(composer, value);
    }

    public static void setIntValue(Composer composer, Object value, Object key) {
        ((NodeKeys) key).apply(composer, value);
    }

    public static void setKeyHash(Composer composer, Object value, Object key) {
        ((NodeKeys) key).apply(composer, value);
    }

    public static void setHash(Composer composer, Object value, Object key) {
        ((NodeKeys) key).apply(composer, value);
    }

    public static void init(Composer composer, Object key) {
        ((NodeKeys) key).apply(composer, null);
    }

    public static void run(Composer composer, Object key) {
        ((NodeKeys) key).apply(composer, null);
    }

    /**
     * The poster card: a Button showing the item's title, focused by {@code requester}, keeping its focus handler; a click
     * hands the item to {@code onClick}. Focus neighbours and the long click are not kept by the stand-in.
     */
    public static void renderItem(AvailabilityItem item, Lambda1 onClick, vd1 modifier, mj0 up, mj0 right, Object onLongClick,
                                  Lambda1 firstAction, mj0 requester, Lambda1 onFocus, Composer composer, int changed, int mask) {
        composer.startMovableGroup(-1, item.id);
        vd1 card = onFocus == null ? modifier : OnFocusChanged.C(modifier, onFocus);
        Widgets.button((Lambda0) () -> onClick.a(item), requester == null ? card : zs2.t(card, requester), true, (Lambda3) (scope, c, f) -> {
            Widgets.text(item.title, (Composer) c);
            return au2.a;
        }, composer);
        composer.endGroup();
    }
}
