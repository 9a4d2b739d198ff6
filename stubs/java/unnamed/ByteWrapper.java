package unnamed;

/** Stand-in for a renamed builder told apart by its kind byte. */
public final class ByteWrapper {
    public final byte kind;

    public ByteWrapper(byte kind) {
        this.kind = kind;
    }
}
