package unnamed;

import android.view.View;
import android.view.WindowInsets;
import android.view.animation.PathInterpolator;

/** Stand-in for the renamed WindowInsetsAnimationCompat.Impl21 helpers: the IME interpolator (e), dispatchOnProgress (h). */

import java.util.List;

public final class InsetsAnimationApi21 {
    public static final PathInterpolator e = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);

    private InsetsAnimationApi21() {
    }

    /** The progressed insets reach the view's insets listener (where the compat callback sits) and its children. */
    public static void h(View view, InsetsSet insets, List runningAnimations) {
        WindowInsets platform = insets.toWindowInsets();
        if (platform != null) {
            view.dispatchApplyWindowInsets(platform);
        }
    }
}
