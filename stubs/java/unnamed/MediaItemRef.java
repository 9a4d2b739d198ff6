package unnamed;

/** Stand-in for the renamed MediaItem.LiveConfiguration. */
public final class MediaItemRef {
    public final MediaItemSource source;

    public MediaItemRef(MediaItemSource source) {
        this.source = source;
    }
}
