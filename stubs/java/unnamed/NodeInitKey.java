package unnamed;

/** Stand-in for a node factory or setter type under the name one file uses (see NodeKeys). */
public interface NodeInitKey {
}
