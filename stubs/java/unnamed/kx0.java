package unnamed;

/** Stand-in for a renamed grab-bag: mutableStateOf (G), rememberUpdatedState (I), the key event type (z). */
public class kx0 {
    public static ri1 G(Object value) {
        return new SnapshotState(value);
    }

    public static ri1 I(Object value, Composer composer) {
        Object state = composer.rememberedValue();
        if (state == Composer.EMPTY) {
            state = new SnapshotState(value);
            composer.updateRememberedValue(state);
        }
        ((SnapshotState) state).update(value);
        return (ri1) state;
    }

    /** KeyEventType of a key event: 2 for a key down, 1 for a key up. */
    public static int z(android.view.KeyEvent event) {
        return event.getAction() == android.view.KeyEvent.ACTION_DOWN ? 2 : event.getAction() == android.view.KeyEvent.ACTION_UP ? 1 : 0;
    }
}
