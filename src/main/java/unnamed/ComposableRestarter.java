package unnamed;

/** A restart block of a one-lambda composable: kind 10 calls VoiceSearchKt.ActionButton again. */
public final class ComposableRestarter implements Lambda2 {
    private final Lambda0 onClick;
    private final int flags;
    private final byte kind;

    public ComposableRestarter(Lambda0 onClick, int flags, byte kind) {
        this.onClick = onClick;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object f(Object composer, Object changed) {
        VoiceSearchKt.ActionButton(onClick, (en0) composer, flags | 1);
        return au2.a;
    }
}
