package unnamed;

/**
 * Passes the cause, the optional message and the reason code straight to DataSourceException.
 */
public final class ExceptionWrapper extends DataSourceException {
    public ExceptionWrapper(Exception cause, int reason) {
        super(cause, reason);
    }

    public ExceptionWrapper(String message, Exception cause, int reason) {
        super(message, cause, reason);
    }
}
