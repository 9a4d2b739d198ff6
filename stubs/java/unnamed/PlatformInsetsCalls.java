package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

/** Stand-in for the renamed platform call WindowInsets.Builder.setInsets. */

public final class PlatformInsetsCalls {
    private PlatformInsetsCalls() {
    }

    public static void applyInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }
}
