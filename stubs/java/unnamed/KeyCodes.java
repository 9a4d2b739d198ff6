package unnamed;

/** Stand-in for Key(nativeKeyCode): the stand-in's keys are the platform key codes. */
public final class KeyCodes {
    private KeyCodes() {
    }

    public static long a(int keyCode) {
        return keyCode;
    }
}
