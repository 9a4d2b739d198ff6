/*
 * Each alignment holds only a name and, unlike Compose's alignments, computes no positions.
 */
package unnamed;

/** An alignment value of the Compose stand-in (vertical, horizontal or two-dimensional). */
public final class Alignments implements AlignmentVertical, HorizontalAlignment, HorizontalArrangement, VerticalAlignment, Alignment2 {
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

    public static final Alignments START = new Alignments("Start");
    public static final Alignments TOP_START = new Alignments("TopStart");
    public static final Alignments CENTER_VERTICALLY = rowAlign;
}
