package unnamed;

/**
 * Stand-in for the RequestPermission contract (the result is whether the permission was granted) and
 * for renamed helpers: handleCoroutineException, Color(argb), verticalScroll and rememberScrollState.
 */
public final class CompletionUtils {
    public CompletionUtils(byte kind) {
    }

    public Object parseResult(int[] grantResults) {
        return grantResults.length > 0 && grantResults[0] == 0;
    }

    public static long colorFromLong(long argb) {
        return e3.h(argb);
    }

    public static Modifier1 scroll(vd1 modifier, Object state, boolean enabled) {
        return ModifierChain.with(modifier, new LayoutModifier("verticalScroll"));
    }

    public static Object rememberScroll(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == Composer.EMPTY) {
            state = new SnapshotState(0);
            composer.updateRememberedValue(state);
        }
        return state;
    }

    public static void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
