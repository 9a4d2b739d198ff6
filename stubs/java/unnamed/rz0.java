package unnamed;

import android.view.KeyEvent;

/** Stand-in for Compose's KeyEvent: the platform key event it wraps. */
public final class rz0 {
    public final KeyEvent a;

    public rz0(KeyEvent a) {
        this.a = a;
    }
}
