package unnamed;

/** The app's own filter chip (button), and stand-ins for renamed library pieces: launch (as Coroutines.launch), an empty scoped content, a cached icon. */
public final class Execution {
    public static VectorIcon backspaceIcon;
    public static final ScopedContent defaultContent = (scope, composer, changed) -> au2.a;

    private Execution() {
    }

    public static ServiceJob launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
                                    Object block, int mask) {
        return Coroutines.launch(scope, context, block, mask);
    }

    /**
     * A filter chip: a Button showing {@code title}. Mask bit 4 gives {@code enabled} its default (true), bits 5-7 the
     * dropdown mark, accent and colours theirs; the stand-in keeps only the label, click and enabled state.
     */
    public static void button(String title, boolean active, Lambda0 onClick, vd1 modifier, boolean enabled, boolean dropdown,
                              boolean accent, ChipColors color, Composer composer, int changed, int mask) {
        Widgets.button(onClick, modifier, (mask & 16) != 0 || enabled, (Lambda3) (scope, c, f) -> {
            Widgets.text(title, (Composer) c);
            return au2.a;
        }, composer);
    }
}
