package unnamed;

/** Stand-in for the box measure policy and an empty Box under a readable holder (see Boxes). */
public final class RowLayouts {
    private RowLayouts() {
    }

    public static LayoutPolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return Boxes.alignment(alignment, propagateMinConstraints);
    }

    public static void emptySlot(vd1 modifier, Composer composer, int changed) {
        composer.emit("Box", modifier, null);
        composer.endNode();
    }

    public static LayoutPolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return boxPolicy(alignment, propagateMinConstraints);
    }
}
