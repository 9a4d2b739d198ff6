package unnamed;

/** An alignment value of the Compose stand-in (vertical, horizontal or two-dimensional). */
public final class Alignments implements oj, HorizontalAlignment, VerticalAlignment, Alignment2 {
    public final String name;

    public Alignments(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    public static final Alignments columnAlign = new Alignments("CenterHorizontally");
    public static final Alignments rowAlign = new Alignments("CenterVertically");
    public static final Alignments boxAlign = new Alignments("Center");
}
