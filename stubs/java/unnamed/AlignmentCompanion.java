package unnamed;

/** Stand-in for the Alignment companion: the alignments the files read. */
public final class AlignmentCompanion {
    public static final Alignments j = new Alignments("TopStart");
    public static final Alignments s = new Alignments("Top");
    public static final Alignments t = new Alignments("CenterVertically");
    public static final Alignments u = new Alignments("Start");

    private AlignmentCompanion() {
    }
}
