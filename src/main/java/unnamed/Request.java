package unnamed;

import android.view.KeyEvent;

/** The first filter chip's key handler (kind 16): D-pad left is kept, as nothing lies left of it. */
public final class Request implements Lambda1 {
    public Request(byte kind) {
    }

    @Override
    public Object a(Object event) {
        return ((ComposeKeyEvent) event).a.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT;
    }
}
