package unnamed;

/** Stand-in for the renamed androidx.core Insets (left a, top b, right c, bottom d), also named mw0; also dp padding values. */
public final class InsetValues {
    public static final InsetValues NONE = new InsetValues(0, 0, 0, 0);
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public InsetValues(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    public static InsetValues of(int left, int top, int right, int bottom) {
        return left == 0 && top == 0 && right == 0 && bottom == 0 ? NONE : new InsetValues(left, top, right, bottom);
    }

    public android.graphics.Insets toPlatform() {
        return android.graphics.Insets.of(a, b, c, d);
    }
}
