package unnamed;

/** Stand-in for the renamed MediaPeriod. */
public interface MediaPeriod {
}
