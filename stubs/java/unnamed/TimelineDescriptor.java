/*
 * Only holds the six parts passed in, with no builder.
 */
package unnamed;

/** Stand-in for the renamed MediaItem: id, clipping, local configuration (spec), live, metadata, request. */
public final class TimelineDescriptor {
    public final String mediaId;
    public final PeriodProvider clipping;
    public final MediaItemSpec spec;
    public final MediaItemRef live;
    public final WindowFactory metadata;
    public final UnsetDuration request;

    public TimelineDescriptor(String mediaId, PeriodProvider clipping, MediaItemSpec spec, MediaItemRef live, WindowFactory metadata, UnsetDuration request) {
        this.mediaId = mediaId;
        this.clipping = clipping;
        this.spec = spec;
        this.live = live;
        this.metadata = metadata;
        this.request = request;
    }
}
