package unnamed;

/** Stand-in for a renamed grab-bag: CoroutineContext.plus and the root content handed to setContent. */
public final class Marker {
    /** The app's root content; ThemeUtils.setContent shows it. */
    public static Object appContent;

    private Marker() {
    }

    public static CoroutineContext plus(Job job, kotlin.coroutines.CoroutineContext context) {
        return CoroutineContexts.plus(job, context);
    }

    /** The column scope that content lambdas receive. */
    public static final Marker INSTANCE = new Marker();
}
