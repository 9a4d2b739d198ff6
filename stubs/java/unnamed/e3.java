package unnamed;

/** Stand-in for a renamed grab-bag: Color(argb) (h) and the cached check icon (u). */
public class e3 {
    public static ImageVectorType u;
    public final byte kind;

    public e3(byte kind) {
        this.kind = kind;
    }

    public static long h(long argb) {
        return argb & 0xFFFFFFFFL;
    }

    /** invalidateDraw of a modifier node: the next pass shows it. */
    public static void E(ModifierNode node) {
        Composition.invalidateAll();
    }
}
