package unnamed;

/** Stand-in for rowMeasurePolicy(arrangement, alignment). */
public final class z62 {
    private z62() {
    }

    public static LayoutPolicy a(Object arrangement, Object alignment, Composer composer, int changed) {
        return new LayoutPolicy("Row");
    }
}
