package unnamed;

import kotlinx.coroutines.CompletedExceptionally;

/** Stand-in for the renamed CompletedExceptionally: the final state of a failed or cancelled job. */
public class CancelledResult extends CompletedExceptionally {
    /** Where the atomic "handled" flag (an int, 1 when handled) sits in the object. */
    public static final long HANDLED_OFFSET;

    static {
        try {
            HANDLED_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(CompletedExceptionally.class.getDeclaredField("_handled$volatile"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public CancelledResult(Throwable cause, boolean handled) {
        super(cause, handled);
    }
}
