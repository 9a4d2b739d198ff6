package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for renamed function helpers: chain(first, then) is the composition then(first(x)); the chips' default colours. */
public final class Combinators {
    public static final ov defaultColor = new ov(ThemeColors.base);

    private Combinators() {
    }

    public static Function1 chain(Function1 first, Function1 then) {
        return value -> then.invoke(first.invoke(value));
    }
}
