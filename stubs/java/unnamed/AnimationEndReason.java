package unnamed;

/** Stand-in for the renamed AnimationEndReason. */
public enum AnimationEndReason {
    BoundReached, Finished
}
