package unnamed;

/** Stand-in for the renamed IllegalClippingException, with its reason. */
public final class PrepareException extends java.io.IOException {
    public final int reason;

    public PrepareException(int reason) {
        super("Illegal clipping: " + reason);
        this.reason = reason;
    }
}
