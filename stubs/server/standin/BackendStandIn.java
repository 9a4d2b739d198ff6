// Stand-in for the app's backend (release search, .torrent download, availability, update files), written for this project's tests and runs.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves a small release index ({@code data/releases.json}) on loopback: {@code GET /search?cat=&q=[&season=]},
 * {@code GET /torrent?id=<key>}, {@code POST /available} and {@code /update/...} from {@code data/update/}. Releases
 * naming a torrent folder of the TorrServer stand-in carry its magnet and key (its hash); the others name a hash
 * no one holds. The header X-Token is accepted whatever its value.
 */
public final class BackendStandIn {
    private static final Pattern SEASON = Pattern.compile(
            "(?iu)\\bs(\\d{1,2})(?=e\\d|\\b)|season\\s*(\\d{1,2})|сезон\\s*(\\d{1,2})|(\\d{1,2})\\s*сезон");

    private record Release(String title, long cat, String year, String magnet, String key, long size, long seeders,
                           long leechers, String indexer, String published, Torrents.Torrent torrent) {}

    private final List<Release> releases = new ArrayList<>();
    private final Path updateDir;
    private final String versionJson;

    private BackendStandIn(Path dataDir) throws IOException {
        Map<String, Torrents.Torrent> torrents = new HashMap<>();
        for (Torrents.Torrent t : Torrents.load(Torrents.contentDir())) torrents.put(t.title, t);
        for (Object o : (List<?>) TorrServerStandIn.Json.parse(Files.readString(dataDir.resolve("releases.json")))) {
            Map<?, ?> r = (Map<?, ?>) o;
            Torrents.Torrent t = torrents.get(String.valueOf(r.get("torrent")));
            String hash = t != null ? t.hash : (String) r.get("hash");
            releases.add(new Release((String) r.get("title"), num(r.get("cat")), String.valueOf(r.get("year")),
                    t != null ? t.magnet() : Torrents.magnet(hash, (String) r.get("title")), hash,
                    t != null ? t.totalSize() : num(r.get("size")), num(r.get("seeders")), num(r.get("leechers")),
                    (String) r.get("indexer"), (String) r.get("published"), t));
        }
        updateDir = dataDir.resolve("update");
        Map<String, Object> version = new LinkedHashMap<>();
        version.putAll((Map<String, Object>) TorrServerStandIn.Json.parse(Files.readString(updateDir.resolve("version.json"))));
        version.put("sha256", sha256(Files.readAllBytes(updateDir.resolve((String) version.get("apk")))));
        versionJson = TorrServerStandIn.Json.write(version);
    }

    public static void main(String[] args) throws Exception {
        int port = 8091;
        for (int i = 0; i + 1 < args.length; i++) if (args[i].equals("--port")) port = Integer.parseInt(args[++i]);
        start(port);
        System.out.println("Backend stand-in on 127.0.0.1:" + port);
    }

    /** Starts the stand-in on loopback (port 0: any free port) with the data beside the TorrServer content. */
    public static HttpServer start(int port) throws IOException {
        BackendStandIn backend = new BackendStandIn(Torrents.contentDir().getParent());
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 50);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", backend::handle);
        server.start();
        return server;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            if (path.equals("/search")) {
                send(ex, 200, "application/json; charset=utf-8", search(q.get("cat"), q.getOrDefault("q", ""), q.get("season")));
            } else if (path.equals("/torrent")) {
                Release r = releases.stream().filter(x -> x.torrent != null && x.key.equalsIgnoreCase(q.get("id"))).findFirst().orElse(null);
                if (r == null) send(ex, 404, "text/plain", "unknown torrent".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "application/x-bittorrent", r.torrent.torrentBytes());
            } else if (path.equals("/available") && ex.getRequestMethod().equals("POST")) {
                send(ex, 200, "application/json; charset=utf-8", available(ex.getRequestBody()));
            } else if (path.equals("/update/version.json")) {
                send(ex, 200, "application/json; charset=utf-8", versionJson.getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/update/") && !path.contains("..") && Files.isRegularFile(updateDir.resolve(path.substring(8)))) {
                send(ex, 200, "application/vnd.android.package-archive", Files.readAllBytes(updateDir.resolve(path.substring(8))));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 400, "text/plain", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** The releases of the category whose title holds every word of q (a year may be the release's) and names the season. */
    private byte[] search(String cat, String q, String season) {
        List<Object> out = new ArrayList<>();
        for (Release r : releases) {
            if (!matches(r, cat == null || cat.isEmpty() ? null : Long.parseLong(cat), q)) continue;
            if (season != null && !season.isEmpty() && !seasons(r.title).contains(Integer.parseInt(season))) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("magnet", r.magnet);
            m.put("title", r.title);
            m.put("size", r.size);
            m.put("seeders", r.seeders);
            m.put("leechers", r.leechers);
            m.put("indexer", r.indexer);
            m.put("published", r.published);
            m.put("key", r.key);
            out.add(m);
        }
        return TorrServerStandIn.Json.write(out).getBytes(StandardCharsets.UTF_8);
    }

    /** {"known": {id: whether the index holds releases for the item's title or original title}}. */
    private byte[] available(InputStream body) throws IOException {
        Map<String, Object> known = new LinkedHashMap<>();
        for (Object o : (List<?>) TorrServerStandIn.Json.parse(new String(body.readAllBytes(), StandardCharsets.UTF_8))) {
            Map<?, ?> item = (Map<?, ?>) o;
            boolean series = Boolean.TRUE.equals(item.get("series"));
            String year = series || item.get("year") == null ? "" : " " + item.get("year");
            boolean held = false;
            for (Release r : releases) {
                for (Object title : Arrays.asList(item.get("title"), item.get("original"))) {
                    if (title != null && !title.toString().isBlank() && matches(r, series ? 5000L : 2000L, title + year)) held = true;
                }
            }
            known.put(String.valueOf(item.get("id")), held);
        }
        return TorrServerStandIn.Json.write(Map.of("known", known)).getBytes(StandardCharsets.UTF_8);
    }

    private static boolean matches(Release r, Long cat, String q) {
        if (cat != null && r.cat != cat) return false;
        List<String> words = words(r.title);
        List<String> wanted = words(q);
        if (wanted.isEmpty()) return false;
        for (String w : wanted) if (!words.contains(w) && !w.equals(r.year)) return false;
        return true;
    }

    private static List<String> words(String text) {
        String s = text.toLowerCase(Locale.ROOT).replace('ё', 'е').replaceAll("[^\\p{L}\\p{N}]+", " ").trim();
        return s.isEmpty() ? List.of() : Arrays.asList(s.split(" "));
    }

    private static List<Integer> seasons(String title) {
        List<Integer> out = new ArrayList<>();
        Matcher m = SEASON.matcher(title.replace('.', ' '));
        while (m.find()) {
            for (int g = 1; g <= 4; g++) if (m.group(g) != null) out.add(Integer.parseInt(m.group(g)));
        }
        return out;
    }

    private static long num(Object o) {
        return o == null ? 0 : ((Number) o).longValue();
    }

    private static String sha256(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(data)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null) return m;
        for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) m.putIfAbsent(URLDecoder.decode(kv.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }
}
