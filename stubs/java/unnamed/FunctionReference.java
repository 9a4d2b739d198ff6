package unnamed;

/** Stand-in for kotlin's FunctionReferenceImpl: a bound reference to a named function. */
public abstract class FunctionReference {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    /**
     * Equality here is by identity, whereas Kotlin's FunctionReference compares owner, name and
     * signature.
     */
    protected FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
