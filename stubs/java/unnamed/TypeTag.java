package unnamed;

/** Stand-in for a renamed library class that several roles share (markers, policies, tags). */
public class TypeTag {
    /** The structural-equality mutation policy. */
    public static final StateRecordPolicy policy = new StateRecordPolicy();
    public final byte kind;

    public TypeTag(byte kind) {
        this.kind = kind;
    }

    /** Brush.verticalGradient(colors). */
    public static java.util.List gradientOf(java.util.List colors) {
        return colors;
    }
}
