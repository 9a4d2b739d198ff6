package unnamed;

/** Stand-in for Key(nativeKeyCode): the stand-in's keys are the platform key codes. */
public final class KeyFactory {
    private KeyFactory() {
    }

    public static long a(int keyCode) {
        return keyCode;
    }
}
