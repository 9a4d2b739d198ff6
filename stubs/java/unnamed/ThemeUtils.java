package unnamed;

import android.app.Activity;
import android.widget.FrameLayout;

/** Stand-in for setContent(): the activity shows a host view whose composition runs the root content until the activity is destroyed. */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    public static void setContent(Activity activity, Object content) {
        FrameLayout host = new FrameLayout(activity);
        Composition composition = new Composition(activity, host, content);
        host.setTag(composition);
        activity.setContentView(host);
        // The composition ends with the activity, as the library's host view does.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).lifecycleRegistry.addObserver((lifecycle, state) -> {
                if (state == LifecycleState.DESTROYED) composition.dispose();
            });
        }
    }
}
