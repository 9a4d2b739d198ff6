package unnamed;

/** Stand-in for the renamed AnimationEndReason. */
public enum ca {
    BoundReached, Finished
}
