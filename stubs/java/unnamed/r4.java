package unnamed;

/** Stand-in for the renamed VectorizedFloatAnimationSpec over a FloatAnimationSpec. */
public final class r4 implements pv2 {
    public final xh0 spec;

    public r4(xh0 spec) {
        this.spec = spec;
    }
}
