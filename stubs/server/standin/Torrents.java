// Torrent helper for the TorrServer stand-in (bencode, .torrent files, info-hashes, magnet links), written for this project's tests and runs.
package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.*;
import java.util.stream.Stream;

/**
 * Builds torrents from the folders of a content directory (one folder = one torrent, folder name = torrent title)
 * and handles bencode, info-hashes and magnet links. Dictionary keys are kept as ISO-8859-1 strings so that
 * decode/encode round-trips are byte-exact; byte strings decode to byte[], integers to Long.
 */
public final class Torrents {
    public static final int PIECE_LENGTH = 16384;
    public static final String ANNOUNCE = "http://127.0.0.1:1/announce";
    private static final String CONTENT_REL = "stubs/server/data/torrserver";

    private Torrents() {}

    /** One file of a torrent: '/'-separated path relative to the torrent root, its length, where it lives on disk. */
    public record TFile(String path, long length, Path file) {}

    /** Already-encoded bencode, written as is by {@link #encode(Object)}. */
    public record Raw(byte[] bytes) {}

    public static final class Torrent {
        /** Lowercase hex SHA-1 of the bencoded info dict. */
        public final String hash;
        /** The info dict's name: the folder name, or the file name for a single-file torrent. */
        public final String name;
        /** The content folder's name. */
        public final String title;
        public final boolean singleFile;
        /** Files sorted by path. */
        public final List<TFile> files;
        private final byte[] info;

        Torrent(String name, String title, boolean singleFile, List<TFile> files, byte[] info) {
            this.hash = sha1Hex(info);
            this.name = name;
            this.title = title;
            this.singleFile = singleFile;
            this.files = List.copyOf(files);
            this.info = info;
        }

        public long totalSize() { return files.stream().mapToLong(TFile::length).sum(); }

        public byte[] torrentBytes() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("announce", ANNOUNCE);
            m.put("info", new Raw(info));
            return encode(m);
        }

        public String magnet() { return Torrents.magnet(hash, name); }

        /** Path as TorrServer reports it: name/relative for multi-file torrents, the file name for single-file ones. */
        public String displayPath(TFile f) { return singleFile ? f.path() : name + "/" + f.path(); }

        @Override public String toString() { return name + " " + hash; }
    }

    /** The content directory: -Dtorrserver.content, ./stubs/server/data/torrserver, or found above the class location. */
    public static Path contentDir() {
        String prop = System.getProperty("torrserver.content");
        if (prop != null && !prop.isBlank()) return Paths.get(prop).toAbsolutePath();
        Path rel = Paths.get(CONTENT_REL);
        if (Files.isDirectory(rel)) return rel.toAbsolutePath();
        try {
            Path p = Paths.get(Torrents.class.getProtectionDomain().getCodeSource().getLocation().toURI()).toAbsolutePath();
            for (; p != null; p = p.getParent()) if (Files.isDirectory(p.resolve(CONTENT_REL))) return p.resolve(CONTENT_REL);
        } catch (Exception ignored) {
            // fall through
        }
        return rel.toAbsolutePath();
    }

    /** One torrent per sub-folder (sorted by name) that contains at least one regular file. */
    public static List<Torrent> load(Path contentDir) {
        List<Torrent> out = new ArrayList<>();
        try (Stream<Path> s = Files.list(contentDir)) {
            for (Path dir : s.filter(Files::isDirectory).sorted().toList()) {
                Torrent t = build(dir);
                if (t != null) out.add(t);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out;
    }

    /** Builds the torrent of one folder; a folder holding exactly one file directly becomes a single-file torrent. */
    public static Torrent build(Path folder) {
        List<TFile> files = new ArrayList<>();
        try (Stream<Path> s = Files.walk(folder)) {
            for (Path f : s.filter(Files::isRegularFile).toList()) {
                String rel = folder.relativize(f).toString().replace('\\', '/');
                if (Arrays.stream(rel.split("/")).anyMatch(c -> c.startsWith("."))) continue;
                files.add(new TFile(rel, Files.size(f), f.toAbsolutePath()));
            }
            files.sort((a, b) -> a.path().compareTo(b.path()));
            if (files.isEmpty()) return null;
            String title = folder.getFileName().toString();
            boolean single = files.size() == 1 && !files.get(0).path().contains("/");
            Map<String, Object> info = new LinkedHashMap<>();
            if (single) {
                info.put("length", files.get(0).length());
            } else {
                List<Object> list = new ArrayList<>();
                for (TFile f : files) list.add(Map.of("length", f.length(), "path", List.of((Object[]) f.path().split("/"))));
                info.put("files", list);
            }
            String name = single ? files.get(0).path() : title;
            info.put("name", name);
            info.put("piece length", (long) PIECE_LENGTH);
            info.put("pieces", pieces(files));
            return new Torrent(name, title, single, files, encode(info));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** SHA-1 of each PIECE_LENGTH piece of the files' concatenated bytes, concatenated. */
    static byte[] pieces(List<TFile> files) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[PIECE_LENGTH];
        int fill = 0;
        for (TFile f : files) {
            try (InputStream in = Files.newInputStream(f.file())) {
                int n;
                while ((n = in.read(buf, fill, PIECE_LENGTH - fill)) > 0) {
                    fill += n;
                    if (fill == PIECE_LENGTH) { out.writeBytes(sha1(buf, fill)); fill = 0; }
                }
            }
        }
        if (fill > 0) out.writeBytes(sha1(buf, fill));
        return out.toByteArray();
    }

    // ---- bencode ----

    /** Encodes byte[], String (UTF-8), Integer/Long, List, Map (keys sorted, ISO-8859-1) and {@link Raw}. */
    public static byte[] encode(Object value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        encode(value, out);
        return out.toByteArray();
    }

    private static void encode(Object v, ByteArrayOutputStream out) {
        if (v instanceof Raw r) {
            out.writeBytes(r.bytes());
        } else if (v instanceof byte[] b) {
            out.writeBytes((b.length + ":").getBytes(StandardCharsets.US_ASCII));
            out.writeBytes(b);
        } else if (v instanceof String s) {
            encode(s.getBytes(StandardCharsets.UTF_8), out);
        } else if (v instanceof Long || v instanceof Integer) {
            out.writeBytes(("i" + v + "e").getBytes(StandardCharsets.US_ASCII));
        } else if (v instanceof List<?> l) {
            out.write('l');
            for (Object o : l) encode(o, out);
            out.write('e');
        } else if (v instanceof Map<?, ?> m) {
            out.write('d');
            for (Map.Entry<?, ?> e : new TreeMap<>(m).entrySet()) {
                encode(((String) e.getKey()).getBytes(StandardCharsets.ISO_8859_1), out);
                encode(e.getValue(), out);
            }
            out.write('e');
        } else {
            throw new IllegalArgumentException("cannot bencode " + v);
        }
    }

    public static Object decode(byte[] data) {
        return new Decoder(data).next();
    }

    /** Info-hash of .torrent bytes: SHA-1 hex of the exact bytes of the top-level "info" value. */
    public static String infoHash(byte[] torrentBytes) {
        Decoder d = new Decoder(torrentBytes);
        d.next();
        if (d.infoStart < 0) throw new IllegalArgumentException("no info dictionary");
        return sha1Hex(Arrays.copyOfRange(torrentBytes, d.infoStart, d.infoEnd));
    }

    /** The info dict's name of .torrent bytes, or null. */
    public static String torrentName(byte[] torrentBytes) {
        if (decode(torrentBytes) instanceof Map<?, ?> top && top.get("info") instanceof Map<?, ?> info
                && info.get("name") instanceof byte[] n) return new String(n, StandardCharsets.UTF_8);
        return null;
    }

    private static final class Decoder {
        final byte[] b;
        int p, depth, infoStart = -1, infoEnd = -1;

        Decoder(byte[] b) { this.b = b; }

        int peek() {
            if (p >= b.length) throw new IllegalArgumentException("truncated bencode");
            return b[p];
        }

        int find(char c, int from) {
            for (int i = from; i < b.length; i++) if (b[i] == c) return i;
            throw new IllegalArgumentException("truncated bencode");
        }

        Object next() {
            int c = peek();
            if (c == 'i') {
                int e = find('e', p + 1);
                long v = Long.parseLong(new String(b, p + 1, e - p - 1, StandardCharsets.US_ASCII));
                p = e + 1;
                return v;
            }
            if (c == 'l' || c == 'd') {
                p++;
                depth++;
                List<Object> list = new ArrayList<>();
                Map<String, Object> map = new LinkedHashMap<>();
                while (peek() != 'e') {
                    if (c == 'l') { list.add(next()); continue; }
                    if (!(next() instanceof byte[] k)) throw new IllegalArgumentException("non-string key at " + p);
                    String key = new String(k, StandardCharsets.ISO_8859_1);
                    int start = p;
                    map.put(key, next());
                    if (depth == 1 && key.equals("info")) { infoStart = start; infoEnd = p; }
                }
                p++;
                depth--;
                return c == 'l' ? list : map;
            }
            if (c >= '0' && c <= '9') {
                int colon = find(':', p);
                int n = Integer.parseInt(new String(b, p, colon - p, StandardCharsets.US_ASCII));
                if (n < 0 || colon + 1L + n > b.length) throw new IllegalArgumentException("truncated bencode");
                p = colon + 1 + n;
                return Arrays.copyOfRange(b, colon + 1, p);
            }
            throw new IllegalArgumentException("bad bencode at " + p);
        }
    }

    // ---- magnets and hashes ----

    public static String magnet(String hash, String name) {
        String m = "magnet:?xt=urn:btih:" + hash;
        return name == null ? m : m + "&dn=" + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20");
    }

    /** The btih of a magnet link or a bare hash (40 hex or 32 base32), as lowercase hex; null if there is none. */
    public static String btih(String link) {
        if (link == null) return null;
        String s = link.trim();
        if (s.regionMatches(true, 0, "magnet:", 0, 7) && s.contains("%")) s = URLDecoder.decode(s, StandardCharsets.UTF_8);
        int i = s.toLowerCase(Locale.ROOT).indexOf("urn:btih:");
        if (i >= 0) {
            s = s.substring(i + 9);
            int amp = s.indexOf('&');
            if (amp >= 0) s = s.substring(0, amp);
        } else if (s.regionMatches(true, 0, "magnet:", 0, 7)) {
            return null;
        }
        return normalizeHash(s.trim());
    }

    public static String normalizeHash(String s) {
        if (s == null) return null;
        if (s.matches("(?i)[0-9a-f]{40}")) return s.toLowerCase(Locale.ROOT);
        if (s.matches("(?i)[a-z2-7]{32}")) return hex(base32(s.toUpperCase(Locale.ROOT)));
        return null;
    }

    /** The dn (display name) of a magnet link, or null. */
    public static String magnetName(String link) {
        if (link == null) return null;
        int q = link.indexOf('?');
        for (String kv : link.substring(q + 1).split("&")) {
            if (kv.startsWith("dn=")) return URLDecoder.decode(kv.substring(3), StandardCharsets.UTF_8);
        }
        return null;
    }

    static byte[] base32(String s) {
        byte[] out = new byte[s.length() * 5 / 8];
        long acc = 0;
        int bits = 0, o = 0;
        for (char c : s.toCharArray()) {
            acc = (acc << 5) | (c >= 'A' ? c - 'A' : c - '2' + 26);
            bits += 5;
            if (bits >= 8) { bits -= 8; out[o++] = (byte) (acc >> bits); }
        }
        return out;
    }

    public static byte[] sha1(byte[] data, int len) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            md.update(data, 0, len);
            return md.digest();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String sha1Hex(byte[] data) { return hex(sha1(data, data.length)); }

    public static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder(b.length * 2);
        for (byte x : b) sb.append(Character.forDigit((x >> 4) & 15, 16)).append(Character.forDigit(x & 15, 16));
        return sb.toString();
    }
}
