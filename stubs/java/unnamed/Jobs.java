package unnamed;

import kotlinx.coroutines.JobKt;

/** Stand-in for the renamed CoroutineContext.ensureActive(). */
public final class Jobs {
    private Jobs() {
    }

    public static void ensureActive(kotlin.coroutines.CoroutineContext context) {
        JobKt.ensureActive(context);
    }
}
