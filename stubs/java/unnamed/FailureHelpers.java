package unnamed;

import java.util.NoSuchElementException;

/** Stand-in for renamed failure helpers: a missing next element, an unreachable path. */

public final class FailureHelpers {
    private FailureHelpers() {
    }

    public static void a() {
        throw new NoSuchElementException();
    }

    public static void q() {
    }
}
