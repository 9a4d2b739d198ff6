package unnamed;

/** Stand-in for animateFloatAsState: the stand-in does not animate, the state holds the target at once. */
public final class AnimateAsState {
    private AnimateAsState() {
    }

    public static ComposeState a(float target, Object spec, String label, Composer composer, int changed, int mask) {
        Object state = composer.rememberedValue();
        if (state == Composer.EMPTY) {
            state = new SnapshotState(target);
            composer.updateRememberedValue(state);
        }
        ((SnapshotState) state).setValue(target);
        return (ComposeState) state;
    }
}
