package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.braleza.app.torrserver.TorrServerService;

/** Starts TorrServerService unless the server is already starting or found; the catalog's list container. */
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

    /** The catalog's LazyColumn: {@code content} adds its rows (see ItemScope); state, padding and spacing are kept by the real list only. */
    public static void render(TopBarConfig state, vd1 modifier, Object flingBehavior, PaddingValues padding, RoundedCorners verticalSpacing,
            RoundedCorners horizontalSpacing, Object alignment, boolean reverse, Object userScroll, KeyEventListener content, Composer composer,
            int changed, int mask) {
        ItemScope.lazyColumn(modifier, content, composer);
    }

    public static void ensureInit(Context context) {
        initialize(context);
    }
}
