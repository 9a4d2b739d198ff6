package unnamed;

/** The app's own compact-screen query (t), and stand-ins for a renamed grab-bag: onKeyEvent (m), onPreviewKeyEvent (C), the auto saver (w), screen width dp (F). */
public class zm1 {
    public static final Object w = new Object();

    public static boolean t(Composer composer) {
        return Flows.isCompact((android.content.Context) composer.consume(Locals.context));
    }

    public static float F(Composer composer) {
        return gx0.o(composer);
    }

    public static Modifier1 m(vd1 modifier, Lambda1 handler) {
        return ModifierChain.with(modifier, new KeyHandlerElement(handler, false));
    }

    public static Modifier1 C(vd1 modifier, Lambda1 handler) {
        return ModifierChain.with(modifier, new KeyHandlerElement(handler, true));
    }
}
