package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Stand-in for the renamed WindowInsetsCompat (also named p03): its implementation (a) over the platform insets. */

public final class InsetsSet {
    public InsetsImpl a;

    public static InsetsSet fromPlatform(WindowInsets insets, View view) {
        InsetsSet set = new InsetsSet();
        set.a = new InsetsApi21(set, insets);
        return set;
    }

    /** insetInsets: each side less the amount given, not below 0. */
    public static InsetValues a(InsetValues insets, int left, int top, int right, int bottom) {
        return InsetValues.of(Math.max(0, insets.a - left), Math.max(0, insets.b - top), Math.max(0, insets.c - right), Math.max(0, insets.d - bottom));
    }

    public WindowInsets toWindowInsets() {
        return a instanceof InsetsBase ? ((InsetsBase) a).platformInsets : null;
    }
}
