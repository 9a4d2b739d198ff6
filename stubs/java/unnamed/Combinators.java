package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for the renamed suspend function whose state machine ResumableCall is; it completes at once. */

public final class Combinators {
    private Combinators() {
    }

    public static Object execute(Object input, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
