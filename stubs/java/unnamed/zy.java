package unnamed;

/** Stand-in for ContentScale: the default the painter element uses (b, Inside). */
public final class zy {
    public static final Object b = new Alignments("ContentScale.Inside");

    private zy() {
    }
}
