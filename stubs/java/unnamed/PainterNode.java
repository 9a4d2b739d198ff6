package unnamed;

/** Stand-in for the painter modifier's node: painter (u), sizeToIntrinsics (v), alignment (w), contentScale (x), alpha (y), colour filter (z). */
public final class PainterNode extends ModifierNode {
    public PainterBase u;
    public boolean v;
    public AlignmentValue w;
    public Object x;
    public float y;
    public ColorFilterBase z;
}
