package unnamed;

/** Stand-in for the renamed flow collector whose collect StateContinuation resumes. */
public interface StateOwner {
    Object collect(Object first, Object second, Object third, Object fourth, SuspendContinuation continuation);
}
