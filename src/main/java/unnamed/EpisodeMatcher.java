package unnamed;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

/**
 * Kind 20: the preference rank of a release title, lowest first: 0 for 1080p in the preferred codec (any codec when
 * none is preferred), 1 for other 1080p, 2 for the rest. Codecs are numbered 0 H.264, 1 HEVC, 2 AV1.
 */
public final class EpisodeMatcher implements Function1<Object, Object> {
    private static final Pattern[] CODECS = {Pattern.compile("(?i)(avc|[hx]\\.?264)"),
            Pattern.compile("(?i)([hx]\\.?265|hevc)"), Pattern.compile("(?i)av1")};
    private final Integer preferred;
    private final byte kind;

    public EpisodeMatcher(Integer preferred, byte kind) {
        this.preferred = preferred;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object title) {
        if (ReleaseParser.parseResolution((String) title) != 1080) return 2;
        return preferred == null || preferred < 0 || preferred >= CODECS.length
                || CODECS[preferred].matcher((String) title).find() ? 0 : 1;
    }
}
