package unnamed;

import android.view.KeyEvent;

/** Stand-in for Key's companion: key equality (a) and the D-pad keys the files compare with. */
public final class KeyCompanion {
    public static final long e = KeyEvent.KEYCODE_DPAD_UP;

    private KeyCompanion() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
