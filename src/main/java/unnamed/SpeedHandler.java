/*
 * The previewed seek position lives in positionState and the played position in positionProvider.
 * A non-null preview means the user is scrubbing. Left/right keys move the preview, and a confirm
 * key later commits it to the player and clears it, so both key paths depend on that shared state.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * The seek bar's keys: D-pad left/right preview a position 10 s back/forward of the previewed (or played) one, OK
 * seeks there and goes on playing, focus moving to the play/pause button.
 */
public final class SpeedHandler implements KeyEventListener {
    public final ConditionCheck playPause;
    public final ExoPlayer player;
    public final Navigator bufferedProvider;
    public final MutableState positionState;
    public final Navigator durationProvider;
    public final Navigator positionProvider;
    public final MutableState playingState;

    public SpeedHandler(ConditionCheck playPause, ExoPlayer player, Navigator bufferedProvider, MutableState positionState, Navigator durationProvider,
                        Navigator positionProvider, MutableState playingState) {
        this.playPause = playPause;
        this.player = player;
        this.bufferedProvider = bufferedProvider;
        this.positionState = positionState;
        this.durationProvider = durationProvider;
        this.positionProvider = positionProvider;
        this.playingState = playingState;
    }

    @Override
    public Object invoke(Object event) {
        KeyEvent key = ((ComposeKeyEvent) event).a;
        int code = key.getKeyCode();
        Long preview = (Long) positionState.getValue();
        if (kx0.z(key) == 2 && (code == KeyEvent.KEYCODE_DPAD_LEFT || code == KeyEvent.KEYCODE_DPAD_RIGHT)) {
            long from = preview != null ? preview : positionProvider.getLongValue();
            // The step is clamped to the range 0 to the duration. From 5 000 ms, left gives -5
            // 000, which becomes 0. With a duration of 60 000, right from 55 000 gives 65 000,
            // which becomes 60 000.
            long to = Math.max(0L, Math.min(durationProvider.getLongValue(), from + (code == KeyEvent.KEYCODE_DPAD_LEFT ? -10_000L : 10_000L)));
            positionState.setValue(to);
            return true;
        }
        boolean confirm = code == KeyEvent.KEYCODE_DPAD_CENTER || code == KeyEvent.KEYCODE_ENTER;
        // Confirm acts only while a preview exists. Otherwise the method returns false, so the key
        // is not consumed.
        if (confirm && preview != null && kx0.z(key) == 1) {
            player.seekTo(preview);
            positionProvider.setLongValue(preview);
            // Clearing the preview makes the next left/right press start again from the played
            // position.
            positionState.setValue(null);
            player.play();
            playingState.setValue(true);
            playPause.a();
            return true;
        }
        return false;
    }
}
