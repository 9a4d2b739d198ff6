package unnamed;

/** Stand-in for the snapshot state base class. */
public abstract class AbstractState {
}
