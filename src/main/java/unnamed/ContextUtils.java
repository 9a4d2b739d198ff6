package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.braleza.app.torrserver.TorrServerService;

/** Starts TorrServerService unless the server is already starting or found. */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static void initialize(Context context) {
        Object state = TorrServerService.mutableState.getValue();
        if (state instanceof Starting || state instanceof Found) return;
        Intent intent = new Intent(context, TorrServerService.class);
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public static void ensureInit(Context context) {
        initialize(context);
    }
}
