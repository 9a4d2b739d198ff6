package unnamed;

/** Stand-in for an alignment type under the name one file uses (see Alignments). */
public interface AlignmentVertical {
}
