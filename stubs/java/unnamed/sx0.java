package unnamed;

/** Stand-in for Key(nativeKeyCode): the stand-in's keys are the platform key codes. */
public final class sx0 {
    private sx0() {
    }

    public static long a(int keyCode) {
        return keyCode;
    }
}
