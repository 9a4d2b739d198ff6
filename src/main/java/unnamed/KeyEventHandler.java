/*
 * Adapts a Compose key callback: for a ComposeKeyEvent it tests enabled, kx0.z and the mapped key
 * code on the wrapped Android KeyEvent, and when all pass calls ux0.h with navigator, onAction and
 * onKey and reports the event as handled.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventHandler implements Lambda1 {

    public final boolean enabled;
    public final mj0 onKey;
    public final i00 navigator;
    public final q41 onAction;

    public KeyEventHandler(boolean enabled, mj0 onKey, i00 navigator, q41 onAction) {
        this.enabled = enabled;
        this.onKey = onKey;
        this.navigator = navigator;
        this.onAction = onAction;
    }

    @Override
    public final Object a(Object o) {
        KeyEvent event = ((ComposeKeyEvent) o).a;
        boolean handled;
        // The event is consumed only when enabled, when kx0.z returns 2, and when the key code
        // maps to KeyCompanion.e.
        if (this.enabled && kx0.z(event) == 2 && KeyCompanion.a(KeyFactory.a(event.getKeyCode()), KeyCompanion.e)) {
            handled = true;
            ux0.h(this.navigator, this.onAction, this.onKey, 1);
        } else {
            handled = false;
        }

        // The boolean is boxed because the Lambda1 method returns Object.
        return handled;
    }
}
