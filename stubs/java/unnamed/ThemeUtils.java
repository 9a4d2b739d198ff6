package unnamed;

import android.app.Activity;
import android.widget.FrameLayout;

/** Stand-in for setContent(): the activity shows a host view that holds the given root content. */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    public static void setContent(Activity activity, Object content) {
        FrameLayout host = new FrameLayout(activity);
        host.setTag(content);
        activity.setContentView(host);
    }
}
