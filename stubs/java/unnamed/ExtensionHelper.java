package unnamed;

import android.app.Notification;

/** Stand-in for NotificationCompat's API 36 helper; the compat builder sets nothing new there. */
public final class ExtensionHelper {
    private ExtensionHelper() {
    }

    public static void applyTimeout(Notification.Builder builder) {
    }
}
