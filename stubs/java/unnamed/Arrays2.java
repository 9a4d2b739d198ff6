package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.TypeIntrinsics;

/** Stand-in for a renamed grab-bag: listOf/asList(array), Array.asIterable, materialize, focusRequester (applyCheck). */
public final class Arrays2 {
    private Arrays2() {
    }

    public static <T> List<T> asList(T[] elements) {
        return ArraysKt.asList(elements);
    }

    public static <T> List<T> listOf(T[] elements) {
        return ArraysKt.asList(elements);
    }

    public static <T> Iterable<T> toIterable(T[] elements) {
        return ArraysKt.asIterable(elements);
    }

    /**
     * Ignores the composer and expands no composed elements, whereas Compose's materialize
     * resolves them in the composition.
     */
    public static Modifier1 materialize(Composer composer, vd1 modifier) {
        return ModifierChain.of(modifier);
    }

    public static Modifier1 applyCheck(vd1 modifier, mj0 requester) {
        return zs2.t(modifier, requester);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static Object checkArity(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
