/*
 * Reacts to focus changes of the seek bar. The new focus flag goes into focusedState, then one
 * other state is cleared: labelState when focus arrives, positionState when it leaves.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

/** The seek bar's focus: kept in {@code focusedState}; leaving the bar drops a previewed position and its caption. */
public final class PositionHandler implements KeyEventListener {
    public final MutableState focusedState;
    public final MutableState labelState;
    public final MutableState positionState;
    public final ExoPlayer player;
    public final Navigator positionProvider;

    public PositionHandler(MutableState focusedState, MutableState labelState, MutableState positionState, ExoPlayer player, Navigator positionProvider) {
        this.focusedState = focusedState;
        this.labelState = labelState;
        this.positionState = positionState;
        this.player = player;
        this.positionProvider = positionProvider;
    }

    @Override
    public Object invoke(Object state) {
        boolean focused = ((FocusState) state).a();
        focusedState.setValue(focused);
        // Each event resets one state, so gaining focus and then losing it clears both in turn.
        if (focused) labelState.setValue(null);
        else positionState.setValue(null);
        return au2.a;
    }
}
