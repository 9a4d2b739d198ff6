package unnamed;

import android.view.KeyEvent;

/** An episode card's keys: D-pad up from the first card goes to the play button; on a wide layout D-pad left goes to the download button. */
public final class EpisodeClick implements Lambda1 {
    public final boolean isWide;
    public final mj0 onPlay;
    public final mj0 onDownload;
    public final int index;
    public final EpisodeGroup show;

    public EpisodeClick(boolean isWide, mj0 onPlay, mj0 onDownload, int index, EpisodeGroup show) {
        this.isWide = isWide;
        this.onPlay = onPlay;
        this.onDownload = onDownload;
        this.index = index;
        this.show = show;
    }

    @Override
    public Object a(Object event) {
        KeyEvent key = ((ComposeKeyEvent) event).a;
        if (kx0.z(key) != 2) return false;
        if (key.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && index == 0) return onPlay.a();
        if (key.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT && isWide) return onDownload.a();
        return false;
    }
}
