package unnamed;

/** Stand-in for the renamed AnimationSpec: vectorize. */
public interface VectorizableSpec {
    VectorizedAnimationSpec a(SingleValueHolder converter);
}
