package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Stand-in for the renamed Intrinsics helper behind an exhaustive when. */
public final class ErrorSupport {
    private ErrorSupport() {
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
