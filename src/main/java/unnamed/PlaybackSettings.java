package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Device facts read at the start: whether UHD playback stutters and whether the display shows HDR; and what the
 * release search leaves out: the excluded indexers, and 2160p unless UHD is supported (nothing sets it yet); and the
 * info-hashes of releases whose files are mostly .avi.
 */
public final class PlaybackSettings {
    public static boolean uhdStutters;
    public static boolean hdrSupported;
    public static final Set<String> excludedSources = new HashSet<>();
    public static final Set<String> aviHashes = new HashSet<>();
    public static final StateFlow uhdSupported = new StateFlow(Boolean.FALSE);

    private PlaybackSettings() {
    }
}
