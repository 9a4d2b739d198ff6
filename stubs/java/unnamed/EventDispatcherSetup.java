package unnamed;

import android.app.Activity;

/** Stand-in for enableEdgeToEdge(); the window keeps its default decor here. */
public final class EventDispatcherSetup {
    private EventDispatcherSetup() {
    }

    public static void setup(Activity activity) {
    }
}
