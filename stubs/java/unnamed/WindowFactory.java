package unnamed;

/** Stand-in for the renamed MediaMetadata default of a media item. */
public final class WindowFactory {
    public static final WindowFactory DEFAULT = new WindowFactory();
}
