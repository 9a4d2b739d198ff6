package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Stand-in for renamed kotlin.collections array calls: listOf(array), Array.asIterable. */
public final class Arrays2 {
    private Arrays2() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return ArraysKt.asList(elements);
    }

    public static <T> Iterable<T> toIterable(T[] elements) {
        return ArraysKt.asIterable(elements);
    }
}
