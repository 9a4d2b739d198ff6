package unnamed;

import java.io.Serializable;

/** Stand-in for the renamed kotlin.Result.Failure: the failed outcome of a call. */
public final class FailureResult implements Serializable {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
