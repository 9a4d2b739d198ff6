package unnamed;

/** Stand-in for FontWeight: the weights the files read. */
public final class FontWeight {
    public static final FontWeight i = new FontWeight(400);
    public static final FontWeight j = new FontWeight(500);
    public static final FontWeight l = new FontWeight(700);
    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }
}
