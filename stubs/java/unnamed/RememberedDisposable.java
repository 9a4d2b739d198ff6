package unnamed;

/** Stand-in for DisposableEffect's remembered effect: runs its body when remembered, disposes what it gave when forgotten. */
public final class RememberedDisposable implements Forgettable {
    private final Lambda1 effect;
    private Runnable onDispose;

    public RememberedDisposable(Lambda1 effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        onDispose = (Runnable) effect.a(this);
    }

    @Override
    public void onForgotten() {
        if (onDispose != null) onDispose.run();
        onDispose = null;
    }
}
