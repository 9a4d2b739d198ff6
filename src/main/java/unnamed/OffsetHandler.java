package unnamed;

import android.view.KeyEvent;

/** A filter chip's preview key handler: D-pad up scrolls the panel back to its top and moves focus to {@code above}. */
public final class OffsetHandler implements xl0 {
    public final vd1 modifier;
    public final ri1 scrollState;
    public final mj0 above;

    public OffsetHandler(vd1 modifier, ri1 scrollState, mj0 above) {
        this.modifier = modifier;
        this.scrollState = scrollState;
        this.above = above;
    }

    @Override
    public Object a(Object event) {
        KeyEvent key = ((rz0) event).a;
        if (key.getKeyCode() != KeyEvent.KEYCODE_DPAD_UP) return false;
        if (key.getAction() == KeyEvent.ACTION_DOWN) {
            scrollState.setValue(0);
            above.a();
        }
        return true;
    }
}
