package unnamed;

import android.app.Notification;
import android.app.Service;

/** Stand-in for NotificationCompat's per-API helpers that the service's inlined builder calls. */
public final class NotificationHelper {
    private NotificationHelper() {
    }

    public static void applyImportance(Notification.Builder builder) {
        builder.setAllowSystemGeneratedContextualActions(true);
    }

    public static void applyCategory(Notification.Builder builder) {
        builder.setBubbleMetadata(null);
    }

    /**
     * The id is fixed at 1, whereas ServiceCompat.startForeground takes it as an argument.
     */
    public static void startForegroundTyped(Service service, Notification notification, int type) {
        service.startForeground(1, notification, type);
    }

    public static void startForegroundCompat(Service service, Notification notification, int type) {
        service.startForeground(1, notification, type);
    }
}
