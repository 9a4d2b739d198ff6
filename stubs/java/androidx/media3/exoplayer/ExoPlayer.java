// Stand-in for Media3's ExoPlayer: a plain player of one stream URL that decodes nothing.
package androidx.media3.exoplayer;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.Player;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * prepare() buffers while a HEAD request reads the stream's length; the duration counts two bytes a second. The
 * position advances with the clock while playing (ready and play() called); the video height is the one the
 * stream's name tells ("720p"), 0 if none.
 */
public class ExoPlayer implements Player {
    private static final Pattern HEIGHT = Pattern.compile("(\\d{3,4})p");
    private String uri;
    private volatile int state = STATE_IDLE;
    private volatile long duration = C.TIME_UNSET;
    private boolean playWhenReady;
    private long position, startedAt;

    /**
     * Takes the stream URL as a String, whereas Media3 takes a MediaItem.
     */
    public synchronized void setMediaItem(String uri) {
        this.uri = uri;
        state = STATE_IDLE;
        duration = C.TIME_UNSET;
        position = 0;
    }

    public String getCurrentMediaItem() {
        return uri;
    }

    public synchronized void prepare() {
        String target = uri;
        state = STATE_BUFFERING;
        new Thread(() -> {
            long length = -1;
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(target).openConnection();
                c.setRequestMethod("HEAD");
                // A failed or non-2xx HEAD only falls back to STATE_IDLE, with no player error
                // reported, unlike Media3.
                length = c.getResponseCode() / 100 == 2 ? c.getContentLengthLong() : -1;
                c.disconnect();
            } catch (Exception ignored) {
            }
            synchronized (this) {
                if (!target.equals(uri)) return;
                // Duration is the byte count times 500 ms, so a 10-byte stream reads as 5000 ms.
                duration = length < 0 ? C.TIME_UNSET : length * 500;
                state = length < 0 ? STATE_IDLE : STATE_READY;
                startedAt = System.currentTimeMillis();
            }
        }).start();
    }

    public synchronized void play() {
        position = getCurrentPosition();
        startedAt = System.currentTimeMillis();
        playWhenReady = true;
    }

    public synchronized void pause() {
        position = getCurrentPosition();
        playWhenReady = false;
    }

    public synchronized void seekTo(long positionMs) {
        position = Math.max(0, positionMs);
        startedAt = System.currentTimeMillis();
    }

    public boolean isPlaying() {
        return playWhenReady && state == STATE_READY;
    }

    public int getPlaybackState() {
        return state;
    }

    public synchronized long getCurrentPosition() {
        long at = isPlaying() ? position + System.currentTimeMillis() - startedAt : position;
        return duration == C.TIME_UNSET ? at : Math.min(at, duration);
    }

    public long getBufferedPosition() {
        return state == STATE_READY ? duration : getCurrentPosition();
    }

    public long getDuration() {
        return duration;
    }

    public Format getVideoFormat() {
        Matcher m = HEIGHT.matcher(uri == null ? "" : uri);
        return state == STATE_READY && m.find() ? new Format(Integer.parseInt(m.group(1))) : null;
    }
}
