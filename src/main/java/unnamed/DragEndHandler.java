/*
 * Holds what a seek bar's pointer-input handler is built with: providers for the buffered
 * position, duration and current position, a mutable position state and the ExoPlayer that would
 * be sought.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.coroutines.Continuation;

/** The seek bar's drag end: the previewed position is sought (the stand-in sends no pointer events). */
public final class DragEndHandler implements PointerInputEventHandler {
    public final Navigator bufferedProvider;
    public final Navigator durationProvider;
    public final MutableState positionState;
    public final ExoPlayer player;
    public final Navigator positionProvider;

    public DragEndHandler(Navigator bufferedProvider, Navigator durationProvider, MutableState positionState, ExoPlayer player, Navigator positionProvider) {
        this.bufferedProvider = bufferedProvider;
        this.durationProvider = durationProvider;
        this.positionState = positionState;
        this.player = player;
        this.positionProvider = positionProvider;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
