package unnamed;

/** Stand-in for the renamed MediaMetadata (EMPTY). */
public final class DefaultMetadata {
    public static final DefaultMetadata EMPTY = new DefaultMetadata();
}
