package unnamed;

/** Stand-in for the snapshot mutation policies. */
public final class StatePolicies {
    public static final Object NEVER_EQUAL = new Object();
    public static final Object STRUCTURAL = TypeTag.policy;

    private StatePolicies() {
    }
}
