package unnamed;

/** Stand-in for renamed converters; here Float's TwoWayConverter (o). */
public final class Converters {
    public static final SingleValueHolder o = new SingleValueHolder((Lambda1) value -> new AnimationVector1D(((Number) value).floatValue()));

    private Converters() {
    }
}
