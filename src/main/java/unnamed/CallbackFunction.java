/*
 * Function reference whose invoke dispatches on kind: kind 0 renders the ComposableBlock receiver
 * with the composer and changed flags, and any other kind launches a DownloadTask on the
 * Downloader receiver's scope for the given Timestamp. Both branches return Unit.
 */
package unnamed;

public final class CallbackFunction extends FunctionReference implements Function2 {
    public final byte kind;

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                int changed = ((Number) arg1).intValue();
                ((ComposableBlock) receiver).render((Composer) arg0, changed);
                return unit;
            default:
                long value = ((Timestamp) arg0).value;
                Downloader downloader = (Downloader) receiver;
                Coroutines.launch(downloader.scopeOwner.getScope(), null,
                        new DownloadTask(downloader, value, null, (byte) 1), 3);
                return unit;
        }
    }

    public CallbackFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }
}
