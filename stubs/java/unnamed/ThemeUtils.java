package unnamed;

import android.app.Activity;
import android.widget.FrameLayout;

/** Stand-in for setContent(): the activity shows a host view whose composition runs the root content. */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    public static void setContent(Activity activity, Object content) {
        FrameLayout host = new FrameLayout(activity);
        host.setTag(new Composition(activity, host, content));
        activity.setContentView(host);
    }
}
