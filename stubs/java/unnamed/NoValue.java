package unnamed;

import kotlinx.coroutines.internal.ThreadContextKt;

/** Stand-in for the renamed updateThreadContext/restoreThreadContext. */
public final class NoValue {
    private NoValue() {
    }

    public static Object updateContext(kotlin.coroutines.CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void restoreContext(kotlin.coroutines.CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }
}
