package unnamed;

/** Stand-in for the renamed callback a ContinuationState keeps. */
public interface StateCallback {
}
