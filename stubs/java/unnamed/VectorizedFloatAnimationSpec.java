package unnamed;

/** Stand-in for the renamed VectorizedFloatAnimationSpec over a FloatAnimationSpec. */
public final class VectorizedFloatAnimationSpec implements VectorizedAnimationSpec {
    public final xh0 spec;

    public VectorizedFloatAnimationSpec(xh0 spec) {
        this.spec = spec;
    }
}
