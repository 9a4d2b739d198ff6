package unnamed;

/** Stand-in for the renamed MediaItem.RequestMetadata.EMPTY. */
public final class UnsetDuration {
    public static final UnsetDuration INSTANCE = new UnsetDuration();
}
