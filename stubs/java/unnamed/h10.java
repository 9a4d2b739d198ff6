package unnamed;

import java.io.IOException;

/** Stand-in for the renamed DataSourceException: an IOException with a reason code. */

public class h10 extends IOException {
    public final int reason;

    public h10(Exception cause, int reason) {
        super(cause);
        this.reason = reason;
    }

    public h10(String message, Exception cause, int reason) {
        super(message, cause);
        this.reason = reason;
    }
}
