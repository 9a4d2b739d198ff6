package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Stand-in for renamed function helpers: compose two functions (chain), the suspend call ResumableCall runs (execute), the chips' default colours. */
public final class Combinators {
    public static final ChipColors defaultColor = new ChipColors(ThemeColors.base);

    private Combinators() {
    }

    public static Function1 chain(Function1 first, Function1 then) {
        return value -> then.invoke(first.invoke(value));
    }

    public static Object execute(Object input, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
