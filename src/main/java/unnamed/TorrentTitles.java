/*
 * Helpers for torrent searches: matching release file titles against a movie or series item,
 * normalizing text, parsing JSON search results into ReleaseInfo, opening HTTP connections with
 * fixed settings, and ordering releases by season. matchesTitle normalizes the item's titles and
 * each piece of the file title's leading part, and compares them. For non-series items it then
 * checks numbers found in the rest of the file title against the release year.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import kotlin.text.Regex;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class TorrentTitles
{
    public static final Regex SEASON_PATTERN;
    public static final Regex TAIL_PATTERN;

    /**
     * 含小写拉丁字母且不含小写西里尔字母时返回 true
     */
    public static boolean isLatinOnly(String textSource)
    {
        char[] textBackingArray = textSource.toCharArray();

        // The scan stops at the first lowercase a–z, and only then is the whole string checked for
        // lowercase Cyrillic U+0430–U+044F; for example "abc" gives true, "abcд" false and "ABC"
        // false.
        for(int i = 0; i < textBackingArray.length; ++i)
            if('a' <= textBackingArray[i] && textBackingArray[i] <= 'z') {
                int textI = 0;

                while(textI < textSource.length()) {
                    char c = textSource.charAt(textI);
                    if('\u0430' <= c && c <= '\u044f') return false;
                    else {
                        textI++;
                    }
                }

                return true;
            }
        return false;
    }

    /**
     * 判断 URL 是否以本服务的 /torrent? 接口地址开头
     */
    public static boolean isTorrentUrl(String url)
    {
        return NumberUtil.startsWith(url, StringUtils.trimmedBaseUrl('/') + "/torrent?", false);
    }

    /**
     * 如果文件标题与电影/剧集名称足够匹配则返回true
     */
    public static boolean matchesTitle(String fileTitle, AvailabilityItem item)
    {
        item.getClass();
        // Index where the title part ends; when nothing is found, the whole title is the title
        // part and the year search below sees an empty remainder.
        int splitIndex = Strings.indexOfAny(fileTitle, new char[]{}, 0, false);
        if(splitIndex < 0) splitIndex = fileTitle.length();
        String normTitle = normalize(item.title);
        String normAlt = normalize(item.originalTitle);
        // An item with no usable title in either field matches any file.
        if(normTitle.length() == 0 && normAlt.length() == 0) {
            return true;
        }

        Iterable parts = Strings.split(fileTitle.substring(0, splitIndex), new char[]{}, 6);
        ArrayList trimmedParts = new ArrayList(CollectionSizes.sizeOrDefault(parts));
        for(Object part : parts) {
            trimmedParts.add(Strings.trim((String)part).toString());
        }

        // 跳过空片段与季标记片段
        ArrayList titleParts = new ArrayList();
        for(int i = 0; i < trimmedParts.size(); i++) {
            String part = (String)trimmedParts.get(i);
            // SEASON_PATTERN is anchored at the start and ignores case, so "S01E02" or "сезон 2"
            // is dropped while "Movie S01" is kept.
            if(part.length() > 0 && !SEASON_PATTERN.containsMatchIn(part)) {
                titleParts.add(part);
            }
        }

        List<String> normParts = new ArrayList<>(CollectionSizes.sizeOrDefault(titleParts));
        for(int i = 0; i < titleParts.size(); i++) {
            normParts.add(normalize((String)titleParts.get(i)));
        }

        // A match on the original title is accepted directly; otherwise the translated title must
        // match and pass the Latin check below.
        if(!(normAlt.length() > 0 && normParts.contains(normAlt))) {
            if(!(normTitle.length() > 0 && normParts.contains(normTitle))) {
                return false;
            }
            // 原名为拉丁文且与译名不同时，片段中出现拉丁文片段则视为不匹配
            if(normAlt.length() != 0 && !normAlt.equals(normTitle) && isLatinOnly(normAlt) && !normParts.isEmpty()) {
                for(String part : normParts) {
                    if(isLatinOnly(part)) return false;
                }
            }
        }

        // Series skip the year check.
        if(item.isSeries()) {
            return true;
        }
        // The first four characters of releaseDate are taken, so "2019-05-01" gives 2019; a
        // missing or non-numeric year accepts the file.
        Integer expected = NumberUtil.toIntOrNull(Strings.take(item.releaseDate, 4));
        if(expected == null) {
            return true;
        }
        int expectedInt = expected;
        MatchGroupCollection tailMatches = new MatchGroupCollection(TAIL_PATTERN.findAll(fileTitle.substring(splitIndex), 0));
        List numbers = Lists.toList(new MatchGroupCollection(tailMatches, new Comparator((byte) 5), (byte) 1));
        // When no numbers follow the title part, there is no year that could contradict the item,
        // so the file matches.
        if(numbers.isEmpty()) {
            return true;
        }
        // 允许与期望值相差 1
        for(Object number : numbers) {
            // With an expected year of 2019, the values 2018, 2019 and 2020 pass, while 2021 does
            // not.
            if(Math.abs(((Number)number).intValue() - expectedInt) <= 1) {
                return true;
            }
        }
        return false;
    }

    public static String normalize(String text)
    {
        // Locale.ROOT keeps lowercasing independent of the device locale, and ё is then folded
        // into е so both spellings compare equal.
        String result = text.toLowerCase(Locale.ROOT);
        result = result.replace('\u0451', '\u0435');
        String cleaned = Pattern.compile("").matcher(result).replaceAll(" ");
        return Strings.trim(cleaned).toString();
    }

    public static HttpURLConnection openConnection(String urlStr, int readTimeout) throws IOException
    {
        // The cast assumes an http or https URL; a connection of another type fails with
        // ClassCastException.
        URLConnection connection = new URL(urlStr).openConnection();
        HttpURLConnection conn = (HttpURLConnection)connection;
        // The connect timeout is fixed at 15 seconds; readTimeout is in milliseconds, and 0 means
        // no limit.
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(readTimeout);
        conn.setRequestProperty("X-Token", "");
        return conn;
    }

    public static ArrayList<ReleaseInfo> parseResults(JSONArray jsonArray) throws UnsupportedEncodingException
    {
        ArrayList<ReleaseInfo> results = new ArrayList();
        int count = jsonArray.length();
        for(int i = 0; i < count; i++){
            JSONObject obj = jsonArray.optJSONObject(i);
            // Array entries that are not JSON objects are skipped.
            if(obj == null) continue;

            String magnet = obj.optString("magnet");
            String torrentId = obj.optString("");
            String link;
            // A magnet link is preferred; otherwise a URL on this service's /torrent endpoint is
            // built from the encoded id, and entries with neither are dropped.
            if(magnet.length() > 0 && NumberUtil.startsWith(magnet, "magnet:", true)) {
                link = magnet;
            }
            else if(torrentId.length() > 0) {
                link = StringUtils.trimmedBaseUrl('/') + "/torrent?id=" + URLEncoder.encode(torrentId, "UTF-8");
            }
            else {
                continue;
            }
            String title = obj.optString("title");
            // Missing numeric fields default to 0 through optLong and optInt, and missing strings
            // default to empty.
            long size = obj.optLong("size");
            int seeders = obj.optInt("seeders");
            int leechers = obj.optInt("leechers");
            String indexer = obj.optString("indexer");
            String pubDate = obj.optString("published");
            String key = obj.optString("key");
            // A non-empty key becomes the download token; otherwise the link itself is used.
            String downloadToken = !(key.length() == 0) ? key : link;
            ReleaseInfo ri = new ReleaseInfo(title, size,seeders,leechers,indexer,pubDate,link,downloadToken);
            results.add(ri);
        }

        return results;
    }

    /**
     * 如果 seasonNumber 为 null 则只按默认规则对 receiver 排序，
     * 否则先按由季号构造的 {@link Regex} 规则，再按默认规则
     */
    public static List<ReleaseInfo> filterBySeason(Collection receiver, Integer seasonNumber)
    {
        Predicate patternPredicate = new Predicate((byte) 14);
        FilterFunction excludeFilterPredicate = new FilterFunction(patternPredicate, (byte) 1);

        if(seasonNumber == null) {
            // sortedWith returns every element in a new list, so items are reordered and none are
            // removed.
            return CollectionsKt.sortedWith((Iterable)receiver, excludeFilterPredicate);
        }

        int season = seasonNumber;
        String formatted = String.format("", Arrays.copyOf(new Object[]{seasonNumber}, 1));
        // In the first alternative, the season number must not be followed by another digit, so
        // season 1 does not match at the 1 of 12.
        Regex seasonRegex = new Regex("" + formatted + "" + season + "(?!\\d)|season\\s*" + season + "" + season + "" + season + "" + formatted + "");
        Iterable items = (Iterable)receiver;
        FilterFunction patternInclusionPredicate = new FilterFunction(seasonRegex, (byte) 0);
        return CollectionsKt.sortedWith(items, new CombinedPredicate(patternInclusionPredicate, excludeFilterPredicate));
    }

    static {
        // Case-insensitive and anchored at the start; matchesTitle uses it to drop season-marker
        // parts of the file title.
        SEASON_PATTERN = new Regex("(?i)^(s\\d|сезон|серии|\\d+\\s*сезон|season)");
        TAIL_PATTERN = new Regex("");
    }
}
