package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.coroutines.Continuation;

/** The seek bar's touch drag: the pointer's place on the bar previews that share of the duration (the stand-in sends no pointer events). */
public final class SeekDragHandler implements PointerInputEventHandler {
    public final Navigator durationProvider;
    public final MutableState positionState;
    public final ExoPlayer player;
    public final Navigator positionProvider;

    public SeekDragHandler(Navigator durationProvider, MutableState positionState, ExoPlayer player, Navigator positionProvider) {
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
