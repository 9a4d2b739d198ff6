/*
 * Toggles the player and mirrors the new playing state into the shared state that the button
 * reads.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

/** "Пауза"/"Смотреть": pauses a playing player, else plays; the state shows which. */
public final class PlayPauseHandler implements ClickListener {
    public final MutableState playingState;
    public final Navigator bufferedProvider;
    public final ExoPlayer player;

    public PlayPauseHandler(MutableState playingState, Navigator bufferedProvider, ExoPlayer player) {
        this.playingState = playingState;
        this.bufferedProvider = bufferedProvider;
        this.player = player;
    }

    @Override
    public Object b() {
        boolean playing = player.isPlaying();
        if (playing) player.pause();
        else player.play();
        // The state is set from the value read before the toggle, not re-read, since pause and
        // play need not take effect at once.
        playingState.setValue(!playing);
        return au2.a;
    }
}
