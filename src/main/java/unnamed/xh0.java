package unnamed;

public interface xh0 extends VectorizableSpec {
    long d(float initial, float target, float velocity);

    float b(long key, float initial, float target, float velocity);

    float c(long key, float initial, float target, float velocity);

    @Override
    default VectorizedAnimationSpec a(SingleValueHolder anchor) {
        return new VectorizedFloatAnimationSpec(this);
    }

    /**
     * Derives the key from the same three arguments, then passes it to c.
     */
    default float e(float initial, float target, float velocity) {
        long key = d(initial, target, velocity);
        return c(key, initial, target, velocity);
    }
}
