/*
 * Reads release titles with regexes to extract quality markers, resolution, codec and season
 * numbers, then filters and orders lists of ReleaseInfo. filterBySeason first drops undesirable
 * entries (unless that would leave none), then keeps titles whose parsed seasons contain the
 * target, falling back to titles that carry no season at all. isUndesirable combines isLowQuality,
 * sources excluded in PlaybackSettings, HDR, 10-bit and 2160p on devices that cannot play it well.
 * The sort methods build key chains for ListOps.sortedWith.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntProgression;
import kotlin.text.Regex;

/**
 * Parses quality and season information from release titles.
 */
public abstract class ReleaseParser {
    public static final Regex XVID_PATTERN = new Regex("(?i)\\b(xvid|divx)\\b");
    public static final Regex SOURCE_PATTERN = new Regex("(?i)\\b(hdrip|dvdrip|satrip|tvrip|webrip|camrip|ts)\\b");
    /**
     * No word boundaries, so a codec tag glued to other text still counts; "x264", "H.264" and
     * "h265" all match.
     */
    public static final Regex CODEC_PATTERN = new Regex("(?i)(avc|[hx]\\.?264|[hx]\\.?265|hevc|av1)");
    /**
     * "S01-S03" captures 01 and 03; the lookahead needs a non-digit or the end next, so "S01E05"
     * still yields season 1.
     */
    public static final Regex SEASON_PATTERN = new Regex("(?i)\\bS(\\d{1,2})(?:\\s*-\\s*S?(\\d{1,2}))?(?=\\D|$)");
    public static final Regex RU_SEASON_PATTERN = new Regex("(?i)сезон(?:ы)?[\\s:]*(\\d{1,2})(?:\\s*-\\s*(\\d{1,2}))?");
    public static final Regex RU_SEASON_SUFFIX_PATTERN = new Regex("(?i)(\\d{1,2})(?:\\s*-\\s*(\\d{1,2}))?\\s*сезон");
    public static final Regex SEASONS_PATTERN = new Regex("(?i)seasons?\\s*(\\d{1,2})(?:\\s*-\\s*(\\d{1,2}))?");
    public static final Regex REMUX_PATTERN = new Regex("(?i)remux");
    /**
     * The lookahead keeps "HDRip" and "HDTV" from counting as HDR.
     */
    public static final Regex HDR_PATTERN = new Regex("(?i)(hdr(?!ip|tv)|dolby\\s*vision|\\bdv\\b|\\bdovi\\b)");
    public static final Regex BIT_DEPTH_PATTERN = new Regex("(?i)10[\\s-]?bit");
    /**
     * Index order fixes the codec numbering used by sortByPreference.
     */
    public static final Regex[] CODEC_PATTERNS = {new Regex("(?i)(avc|[hx]\\.?264)"), new Regex("(?i)([hx]\\.?265|hevc)"), new Regex("(?i)av1")};

    public static final <T> ArrayList<T> filterBySeason(int season, List<T> results) {
        ArrayList arrayList = new ArrayList();
        // Every element must be a ReleaseInfo, or the cast throws ClassCastException.
        for (Object next : results) {
            if (!isUndesirable((ReleaseInfo) next)) {
                arrayList.add(next);
            }
        }
        // Keeps all results when every one of them is undesirable.
        List list = arrayList.isEmpty() ? results : arrayList;

        ArrayList matches = new ArrayList();
        for (Object element : list) {
            HashSet seasons = parseSeasons(((ReleaseInfo) element).title);
            // Example: searching season 2, "Show S01-S03" parses to {1,2,3} and matches.
            if (seasons != null && seasons.contains(Integer.valueOf(season))) {
                matches.add(element);
            }
        }
        if (!matches.isEmpty()) {
            return matches;
        }

        // No explicit match: also accept results without any season information.
        ArrayList fallback = new ArrayList();
        for (Object element : list) {
            HashSet seasons = parseSeasons(((ReleaseInfo) element).title);
            // Only reached when nothing matched, so this in effect keeps the titles with no season
            // marker.
            if (seasons == null || seasons.contains(Integer.valueOf(season))) {
                fallback.add(element);
            }
        }
        return fallback;
    }

    /**
     * xvid/divx is always low quality. A rip tag counts only with no codec tag and no recognised
     * resolution; the rip tags that parseResolution reads as 480 name none. "HDRip" or "DVDRip"
     * alone is low quality, but "HDRip 1080p" is not.
     */
    public static final boolean isLowQuality(String title) {
        return XVID_PATTERN.containsMatchIn(title) || (SOURCE_PATTERN.containsMatchIn(title) && !CODEC_PATTERN.containsMatchIn(title) && parseResolution(title.replaceAll("(?i)(dvd|sat|tv)rip", "")) == 0);
    }

    public static final boolean isUndesirable(ReleaseInfo result) {
        return isLowQuality(result.title)
                || PlaybackSettings.excludedSources.contains(result.source)
                || HDR_PATTERN.containsMatchIn(result.title)
                || BIT_DEPTH_PATTERN.containsMatchIn(result.title)
                || (parseResolution(result.title) == 2160 && (!((Boolean) PlaybackSettings.uhdSupported.getValue()).booleanValue() || PlaybackSettings.uhdStutters));
    }

    public static final int parseResolution(String title) {
        // Checks run from highest to lowest, so the first hit wins: "Movie 4K 1080p" returns 2160.
        String low = title.toLowerCase(Locale.ROOT);
        if (StringOps.contains(low, "2160p", false) || StringOps.contains(low, "4k", false) || StringOps.contains(low, "uhd", false)) {
            return 2160;
        }
        if (StringOps.contains(low, "1080p", false) || StringOps.contains(low, "1080i", false)) {
            return 1080;
        }
        if (StringOps.contains(low, "720p", false)) {
            return 720;
        }
        // Rip tags for DVD, satellite and TV sources count as 480 even without a resolution tag.
        if (StringOps.contains(low, "480p", false) || StringOps.contains(low, "576p", false) || StringOps.contains(low, "dvdrip", false) || StringOps.contains(low, "satrip", false) || StringOps.contains(low, "tvrip", false)) {
            return 480;
        }
        return 0;
    }

    public static final <T> List<T> filterByEpisode(List<T> results, Integer num) {
        // Orders the list rather than removing entries, using a key chained from KeySelector
        // through EpisodeMatcher for num.
        return ListOps.sortedWith(results, new FilterFunction(Combinators.chain(new KeySelector((byte) 6), new EpisodeMatcher(num, (byte) 20)), (byte) 2));
    }

    /**
     * 1080p in the preferred codec first (any codec when none is preferred), then other 1080p, then the rest. Codecs
     * are numbered 0 H.264, 1 HEVC, 2 AV1.
     */
    public static final <T> List<T> sortByPreference(List<T> results, Integer preferredCodec) {
        return ListOps.sortedWith(results, new FilterFunction(Combinators.chain(new KeySelector((byte) 6), (Function1<Object, Object>) title -> {
            // Example with preferredCodec 1 (HEVC): "Film 1080p x265" gets 0, "Film 1080p x264"
            // gets 1, "Film 720p HEVC" gets 2. An out-of-range index is treated like no
            // preference.
            if (parseResolution((String) title) != 1080) return 2;
            return preferredCodec == null || preferredCodec < 0 || preferredCodec >= CODEC_PATTERNS.length
                    || CODEC_PATTERNS[preferredCodec].containsMatchIn((String) title) ? 0 : 1;
        }), (byte) 2));
    }

    public static final HashSet parseSeasons(String title) {
        HashSet result = new HashSet();
        // All four patterns run over the whole title, and their seasons merge into one set.
        for (Object pattern : Arrays2.listOf(new Regex[]{SEASON_PATTERN, RU_SEASON_PATTERN, RU_SEASON_SUFFIX_PATTERN, SEASONS_PATTERN})) {
            MatchSequenceIterator matches = new MatchSequenceIterator(new MatchGroupCollection(((Regex) pattern).findAll(title, 0)));
            while (matches.hasNext()) {
                RegexMatch matchResult = (RegexMatch) matches.next();
                // Skips a match whose first group does not parse as an integer.
                Integer startOfRange = NumberParsing.toIntOrNull((String) ((GroupValues) matchResult.groupValues()).get(1));
                if (startOfRange == null) continue;

                int start = startOfRange;
                int end = start;
                Integer endVal = NumberParsing.toIntOrNull((String) ((GroupValues) matchResult.groupValues()).get(2));
                if (endVal != null) {
                    int e = endVal;
                    // An end before the start or above 40 falls back to a single season.
                    end = (e >= start && e < 41) ? e : start;
                }
                // Starts outside 1..40, such as "S00" or "S45", add nothing.
                if (1 <= start && start < 41) {
                    // The range is inclusive: "Season 1-3" adds 1, 2 and 3.
                    CollectionOps.addAll(IntProgression.Companion.fromClosedRange(start, end, 1), result);
                }
            }
        }
        // Null, not an empty set, signals a title with no season info; filterBySeason's fallback
        // relies on that.
        return result.isEmpty() ? null : result;
    }
}
