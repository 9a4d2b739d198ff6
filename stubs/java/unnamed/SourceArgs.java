package unnamed;

/** Stand-in for the renamed ClippingMediaSource.Builder: the source to clip and its clipping settings. */
public final class SourceArgs {
    public final Object mediaSource;
    public final Object config;

    public SourceArgs(Object mediaSource, Object config) {
        this.mediaSource = mediaSource;
        this.config = config;
    }
}
