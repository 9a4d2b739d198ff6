package unnamed;

/** Stand-in for the renamed handler a ContinuationState keeps. */
public interface ContinuationStateHandler {
}
