package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

/** Stand-in for the renamed TypeIntrinsics.beforeCheckcastToFunctionOfArity. */
public final class Arrays2 {
    private Arrays2() {
    }

    public static Object checkArity(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
