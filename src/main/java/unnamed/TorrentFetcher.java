/*
 * Runs as a coroutine body whose byte mode picks one of two jobs. Mode 0 downloads from the url
 * over HTTP and returns either a TorrentLink built from a JSON magnet field or TorrentBytes
 * holding a raw torrent file. Any other mode looks up a cached .torrent file named by the SHA-1
 * hex of the url. invoke calls k to build a fresh instance for the given continuation, then runs p
 * on it with the unit value. Checked exceptions from p leave through rethrow.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.security.MessageDigest;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import org.json.JSONException;
import org.json.JSONObject;

public final class TorrentFetcher extends SuspendLambda implements Function2 {
    /**
     * 0 selects the download path in p, and every other value selects the cache lookup; k turns
     * any nonzero mode into 1 in the copy it builds.
     */
    public final byte mode;
    public final String url;

    public TorrentFetcher(String str, Continuation completion, byte mode) {
        super(2, completion);
        this.mode = mode;
        this.url = str;
    }

    @Override
    public final Continuation k(Continuation completion, Object value) {
        byte mode = this.mode;
        String str = this.url;
        switch (mode) {
            case 0:
                return new TorrentFetcher(str, completion, (byte) 0);
            default:
                return new TorrentFetcher(str, completion, (byte) 1);
        }
    }

    @Override
    public final Object p(Object obj) {
        try {
            switch (this.mode) {
                case 0: {
                    vy0.T(obj);
                    HttpURLConnection httpURLConnection = TorrentTitles.openConnection(this.url, 90000);
                    try {
                        int responseCode = httpURLConnection.getResponseCode();
                        // Any status other than 200 fails with IOException before the body is
                        // read.
                        if (responseCode != HttpURLConnection.HTTP_OK) {
                            throw new IOException("Сервер поиска ответил " + responseCode + " при скачивании раздачи");
                        }
                        InputStream inputStream = httpURLConnection.getInputStream();
                        byte[] byteArray;
                        try {
                            // The initial buffer is 8192 bytes, or larger when available() already
                            // reports more, and it grows as copy writes into it.
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, inputStream.available()));
                            KotlinIntrinsics.copy(inputStream, byteArrayOutputStream);
                            byteArray = byteArrayOutputStream.toByteArray();
                        } catch (Throwable th) {
                            kotlin.io.CloseableKt.closeFinally(inputStream, th);
                            throw th;
                        }
                        inputStream.close();
                        String contentType = httpURLConnection.getContentType();
                        // A JSON response takes precedence: its magnet field is returned, and the
                        // body is never checked as a torrent.
                        if (contentType != null && StringUtils.startsWith(contentType, "application/json", false)) {
                            // A missing magnet field gives an empty string from optString, which
                            // then fails the prefix check and raises IOException.
                            String magnet = new JSONObject(new String(byteArray, Charsets.UTF_8)).optString("magnet");
                            if (!StringUtils.startsWith(magnet, "magnet:", true)) {
                                throw new IOException("Сервер поиска вернул неверную ссылку");
                            }
                            return new TorrentLink(magnet);
                        }
                        // A torrent file is a bencoded dictionary and starts with 'd'
                        if (byteArray.length == 0 || byteArray[0] != 'd') {
                            throw new IOException("Сервер поиска вернул не торрент-файл");
                        }
                        return new TorrentBytes(byteArray);
                    } catch (JSONException e) {
                        throw new IOException("Сервер поиска вернул неверный ответ");
                    } finally {
                        httpURLConnection.disconnect();
                    }
                }
                default: {
                    vy0.T(obj);
                    String str = this.url;
                    try {
                        File directory = AppPaths.torrentDir;
                        // With no torrent directory set, the lookup returns null instead of
                        // failing.
                        if (directory != null) {
                            // The file name is the lowercase hex SHA-1 of the UTF-8 url: 20 digest
                            // bytes give 40 characters, so a byte of 0x0a adds "0a", followed by
                            // .torrent.
                            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
                            Charset charset = Charsets.UTF_8;
                            byte[] bytes = str.getBytes(charset);
                            byte[] digest = messageDigest.digest(bytes);
                            StringBuilder sb = new StringBuilder();
                            for (byte b : digest) {
                                sb.append(String.format("%02x", b));
                            }
                            File file = new File(directory, sb.toString().concat(".torrent"));
                            // Only a non-empty regular file counts as a hit, and its modification
                            // time is set to now before it is read.
                            if (file.isFile() && file.length() > 0L) {
                                file.setLastModified(System.currentTimeMillis());
                                return new TorrentBytes(kotlin.io.FilesKt.readBytes(file));
                            }
                            return null;
                        }
                    } catch (Throwable ignored) {
                    }
                    return null;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        Continuation completion = (Continuation) obj2;
        switch (mode) {
            case 0:
                return ((TorrentFetcher) k(completion, scope)).p(unit);
            default:
                return ((TorrentFetcher) k(completion, scope)).p(unit);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable escape as it is, without a throws clause;
        // the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
