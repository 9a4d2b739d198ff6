package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Stand-in for the renamed COROUTINE_SUSPENDED marker. */
public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSingletons() {
    }
}
