package unnamed;

/** Stand-in for the box measure-policy factory (rememberBoxMeasurePolicy): c gives the policy for an alignment. */
public final class BoxPolicyFactory {
    private BoxPolicyFactory() {
    }

    public static LayoutPolicy c(Object alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy("Box");
    }
}
