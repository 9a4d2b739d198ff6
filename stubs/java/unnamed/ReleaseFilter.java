package unnamed;

/** Stand-in for the renamed task told apart by its kind byte that a dispatcher runs. */
public final class ReleaseFilter implements Runnable {
    public final byte kind;

    public ReleaseFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
