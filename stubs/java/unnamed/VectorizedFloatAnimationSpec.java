package unnamed;

/** Stand-in for the renamed VectorizedFloatAnimationSpec over a FloatAnimationSpec. */
public final class VectorizedFloatAnimationSpec implements VectorizedAnimationSpec {
    public final FloatAnimationSpec spec;

    public VectorizedFloatAnimationSpec(FloatAnimationSpec spec) {
        this.spec = spec;
    }
}
