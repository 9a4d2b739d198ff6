package unnamed;

/** Stand-in for kotlin's CallableReference under its short name: g is NO_RECEIVER. */
public class CallableReference {
    public static final Object g = new Object();
}
