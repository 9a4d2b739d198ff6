package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for renamed function helpers: chain(first, then) is the composition then(first(x)). */
public final class Combinators {
    private Combinators() {
    }

    public static Function1 chain(Function1 first, Function1 then) {
        return value -> then.invoke(first.invoke(value));
    }
}
