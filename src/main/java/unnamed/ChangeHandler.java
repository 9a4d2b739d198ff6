package unnamed;

import android.view.KeyEvent;

/** A filter chip's key handler (kind 0 a section, 1 reset): D-pad down moves focus to {@code below}. */
public final class ChangeHandler implements Lambda1 {
    public final mj0 below;

    public ChangeHandler(mj0 below, byte kind) {
        this.below = below;
    }

    @Override
    public Object a(Object event) {
        KeyEvent key = ((ComposeKeyEvent) event).a;
        if (key.getKeyCode() != KeyEvent.KEYCODE_DPAD_DOWN) return false;
        if (key.getAction() == KeyEvent.ACTION_DOWN) below.a();
        return true;
    }
}
