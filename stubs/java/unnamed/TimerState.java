package unnamed;

/** Stand-in for the renamed timer a ContinuationState keeps. */
public interface TimerState {
}
