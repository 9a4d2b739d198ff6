package unnamed;

/** Stand-in for rowMeasurePolicy(arrangement, alignment). */
public final class RowPolicyFactory {
    private RowPolicyFactory() {
    }

    public static LayoutPolicy a(Object arrangement, Object alignment, Composer composer, int changed) {
        // Arrangement and alignment are ignored here, while Compose's row policy uses them to
        // place its children.
        return new LayoutPolicy("Row");
    }
}
