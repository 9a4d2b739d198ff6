package unnamed;

/** Stand-in for a renamed grab-bag; here the holder of the app's image loader and the Start alignment. */
public final class Arrangement {
    public static Engine engine;
    public static final Alignments alignment = new Alignments("Start");

    private Arrangement() {
    }
}
