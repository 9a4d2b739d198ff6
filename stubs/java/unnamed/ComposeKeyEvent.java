package unnamed;

import android.view.KeyEvent;

/** Stand-in for Compose's KeyEvent: the platform key event it wraps. */
public final class ComposeKeyEvent {
    public final KeyEvent a;

    public ComposeKeyEvent(KeyEvent a) {
        this.a = a;
    }
}
