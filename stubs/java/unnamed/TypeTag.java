package unnamed;

/** Stand-in for a renamed marker object told apart by its kind byte. */
public final class TypeTag {
    public final byte kind;

    public TypeTag(byte kind) {
        this.kind = kind;
    }
}
