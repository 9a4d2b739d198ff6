package unnamed;

import java.io.IOException;

/** Stand-in for the renamed DataSourceException: an IOException with a reason code. */

public class DataSourceException extends IOException {
    public final int reason;

    public DataSourceException(Exception cause, int reason) {
        super(cause);
        this.reason = reason;
    }

    public DataSourceException(String message, Exception cause, int reason) {
        super(message, cause);
        this.reason = reason;
    }
}
