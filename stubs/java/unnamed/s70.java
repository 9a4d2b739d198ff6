package unnamed;

/** Stand-in for DisposableEffect's remembered effect: runs its body when remembered, disposes what it gave when forgotten. */
public final class s70 implements Forgettable {
    private final xl0 effect;
    private Runnable onDispose;

    public s70(xl0 effect) {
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
