package unnamed;

/** Stand-in for the material icons' cached vectors: each is built on first use. */
public final class IconCache {
    public static ImageVector2 movieFilter;

    private IconCache() {
    }
}
