package unnamed;

/** Stand-in for the painter modifier's node: painter (u), sizeToIntrinsics (v), alignment (w), contentScale (x), alpha (y), colour filter (z). */
public final class op1 extends ud1 {
    public PainterBase u;
    public boolean v;
    public AlignmentValue w;
    public Object x;
    public float y;
    public jk z;
}
