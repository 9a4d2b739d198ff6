// Stand-in for renamed Kotlin result helpers: T = Result.throwOnFailure.
package unnamed;

import kotlin.ResultKt;

public final class vy0 {
    private vy0() {
    }

    public static void T(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
