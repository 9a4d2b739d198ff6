package unnamed;

/** Stand-in for columnMeasurePolicy(arrangement, alignment). */
public final class ColumnPolicyFactory {
    private ColumnPolicyFactory() {
    }

    /**
     * Ignores arrangement and alignment, unlike the real columnMeasurePolicy, which measures with
     * them.
     */
    public static LayoutPolicy a(Object arrangement, Object alignment, Composer composer, int changed) {
        return new LayoutPolicy("Column");
    }
}
