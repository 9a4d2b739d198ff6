// Stand-in for renamed helpers: T = Result.throwOnFailure; the current snapshot (w), make it non-observable (J), restore (P).
package unnamed;

import kotlin.ResultKt;

public final class vy0 {
    private static final ThreadLocal<ObservedSnapshot> current = new ThreadLocal<>();

    private vy0() {
    }

    public static void T(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static ObservedSnapshot w() {
        return current.get();
    }

    public static ObservedSnapshot J(ObservedSnapshot snapshot) {
        ObservedSnapshot previous = current.get();
        current.set(snapshot);
        return previous;
    }

    public static void P(ObservedSnapshot snapshot, ObservedSnapshot previous, Lambda1 observer) {
        current.set(previous);
    }
}
