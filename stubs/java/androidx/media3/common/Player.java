// Stand-in for Media3's androidx.media3.common.Player: the states and controls the app uses.
package androidx.media3.common;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    void play();

    void pause();

    void seekTo(long positionMs);

    boolean isPlaying();

    int getPlaybackState();

    long getCurrentPosition();

    long getBufferedPosition();

    long getDuration();
}
