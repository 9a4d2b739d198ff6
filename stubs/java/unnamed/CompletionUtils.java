package unnamed;

/**
 * Stand-in for the RequestPermission contract (the result is whether the permission was granted) and
 * for the renamed handleCoroutineException.
 */
public final class CompletionUtils {
    public CompletionUtils(byte kind) {
    }

    public Object parseResult(int[] grantResults) {
        return grantResults.length > 0 && grantResults[0] == 0;
    }

    public static void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
