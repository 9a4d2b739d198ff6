package unnamed;

/** Stand-in for the renamed CompletionHandlerException: a completion handler of a job threw. */
public class JobException extends RuntimeException {
    public JobException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
