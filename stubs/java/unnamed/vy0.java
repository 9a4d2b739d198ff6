// Stand-in for renamed helpers: T = Result.throwOnFailure; the current snapshot (w), make it non-observable (J), restore (P).
package unnamed;

import kotlin.ResultKt;

public final class vy0 {
    private static final ThreadLocal<xe2> current = new ThreadLocal<>();

    private vy0() {
    }

    public static void T(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static xe2 w() {
        return current.get();
    }

    public static xe2 J(xe2 snapshot) {
        xe2 previous = current.get();
        current.set(snapshot);
        return previous;
    }

    public static void P(xe2 snapshot, xe2 previous, xl0 observer) {
        current.set(previous);
    }
}
