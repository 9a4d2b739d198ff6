package unnamed;

/** Stand-in for the renamed CoroutineStart. */
public enum StartMode {
    DEFAULT, LAZY, ATOMIC, UNDISPATCHED
}
