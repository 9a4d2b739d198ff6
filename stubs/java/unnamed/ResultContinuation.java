package unnamed;

/** Stand-in for the renamed CancellableContinuation a ResultHandler resumes. */
public interface ResultContinuation {
    void resume(Object value);
}
