package unnamed;

import java.util.Objects;

/** Stand-in for renamed Kotlin intrinsics and Compose helpers: compare (u), areEqual (m), AnimationState.copy (w). */

public final class ux0 {
    private ux0() {
    }

    public static int u(long first, long second) {
        return Long.compare(first, second);
    }

    public static boolean m(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static fa w(fa state, float value) {
        return new fa(state.converter, value, state.velocity, state.lastFrameTimeNanos, state.finishedTimeNanos, state.l);
    }
}
