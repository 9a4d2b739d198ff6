package unnamed;

/** Stand-in for the box measure policy under its readable holder. */
public final class Boxes {
    private Boxes() {
    }

    public static LayoutPolicy alignment(Object alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy("Box");
    }
}
