package unnamed;

/** Stand-in for the renamed CancellableContinuation a ResultHandler resumes. */
public interface Dispatcher3 {
    void resume(Object value);
}
