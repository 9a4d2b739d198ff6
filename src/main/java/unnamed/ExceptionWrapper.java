package unnamed;

/**
 * Passes the cause, the optional message and the reason code straight to h10.
 */
public final class ExceptionWrapper extends h10 {
    public ExceptionWrapper(Exception cause, int reason) {
        super(cause, reason);
    }

    public ExceptionWrapper(String message, Exception cause, int reason) {
        super(message, cause, reason);
    }
}
