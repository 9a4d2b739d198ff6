package unnamed;

/** Stand-in for a state that the composition reads. */
public interface ReadableState {
}
