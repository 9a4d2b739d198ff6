package unnamed;

/** Stand-in for a renamed grab-bag: CoroutineContext.plus and the root content handed to setContent. */
public final class Marker implements ColumnScope {
    /** The app's root content; ThemeUtils.setContent shows it. */
    public static Object appContent = new AppRoot();

    private Marker() {
    }

    public static CoroutineContext plus(Job job, kotlin.coroutines.CoroutineContext context) {
        return CoroutineContexts.plus(job, context);
    }

    /** The column scope that content lambdas receive. */
    public static final Marker INSTANCE = new Marker();

    /** Modifier.then of the insets padding element. */
    public static Modifier1 then(vd1 modifier, OffsetModifier element) {
        return ModifierChain.with(modifier, element);
    }

    /** Modifier.onFocusChanged with a readable listener. */
    public static Modifier1 onEvent(vd1 modifier, KeyEventListener listener) {
        return OnFocusChanged.C(modifier, listener::invoke);
    }

    public static Icon listBulleted;
}
