package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScopeKt;

/** Stand-in for renamed helpers: CoroutineScope(context), scope.cancel() and toImmutableList(). */
public final class CoroutineScopes {
    private CoroutineScopes() {
    }

    public static ContextScope create(kotlin.coroutines.CoroutineContext context) {
        return new ContextScope(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    public static void cancel(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    /**
     * A plain unmodifiable copy, not an ImmutableList type.
     */
    public static List toImmutableList(List list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }
}
