package unnamed;

/** Stand-in for FontWeight: the weights the files read. */
public final class FontWeights {
    public static final FontWeights i = new FontWeights(400);
    public static final FontWeights j = new FontWeights(500);
    public static final FontWeights l = new FontWeights(700);
    public final int weight;

    public FontWeights(int weight) {
        this.weight = weight;
    }
}
