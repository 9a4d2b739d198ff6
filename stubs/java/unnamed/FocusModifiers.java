package unnamed;

/** Stand-in for Modifier.onKeyEvent with a readable listener; a holder of a cached icon (Filled.Forward10). */
public final class FocusModifiers {
    public static Icon forward10;

    public static Modifier1 onKeyEvent(vd1 modifier, KeyEventListener listener) {
        return zm1.m(modifier, listener::invoke);
    }
}
