package unnamed;

/** Stand-in for the renamed VectorizedFloatAnimationSpec over a FloatAnimationSpec. */
public final class r4 implements pv2 {
    public final FloatAnimationSpec spec;

    public r4(FloatAnimationSpec spec) {
        this.spec = spec;
    }
}
