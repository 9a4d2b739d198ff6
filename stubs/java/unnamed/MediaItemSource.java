package unnamed;

/** Stand-in for the renamed MediaItem.LiveConfiguration.Builder. */
public final class MediaItemSource {
}
