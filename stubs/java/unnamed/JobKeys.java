package unnamed;

/** Stand-in for the Alignment companion under a readable holder: the alignments the catalog grid reads. */
public final class JobKeys {
    public static final Alignments verticalAlignment = new Alignments("Top");
    public static final Alignments boxAlignment = new Alignments("TopStart");

    private JobKeys() {
    }
}
