package unnamed;

import android.net.Uri;

/** Stand-in for the renamed MediaItem.LocalConfiguration. */

import java.util.List;

public final class MediaItemSpec {
    public final Uri uri;
    public final String mimeType;
    public final Object drm;
    public final List streamKeys;
    public final DefaultMetadata metadata;
    public final long imageDurationMs;

    public MediaItemSpec(Uri uri, String mimeType, Object drm, List streamKeys, DefaultMetadata metadata, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drm = drm;
        this.streamKeys = streamKeys;
        this.metadata = metadata;
        this.imageDurationMs = imageDurationMs;
    }
}
