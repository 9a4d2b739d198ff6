package unnamed;

/** Stand-in for the renamed renderer event runnable: hands a value to the holder's listener. */
public final class RendererEventRunnable implements Runnable {
    public final MediaResourceHolder holder;
    public final Object value;
    public final byte kind;

    public RendererEventRunnable(MediaResourceHolder holder, Object value, byte kind) {
        this.holder = holder;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
