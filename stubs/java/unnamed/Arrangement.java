package unnamed;

/** Stand-in for a renamed grab-bag; here the holder of the app's image loader. */
public final class Arrangement {
    public static Engine engine;

    private Arrangement() {
    }
}
