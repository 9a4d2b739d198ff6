package unnamed;

/** Stand-in for FontWeight: the weights the files read. */
public final class cl0 {
    public static final cl0 i = new cl0(400);
    public static final cl0 j = new cl0(500);
    public static final cl0 l = new cl0(700);
    public final int weight;

    public cl0(int weight) {
        this.weight = weight;
    }
}
