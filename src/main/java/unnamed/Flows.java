package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/** The app's own compact-device rule (isCompact), and stand-ins for renamed library pieces: fillMaxSize (fill), pointerInput. */
public final class Flows {
    private Flows() {
    }

    /** Compact when the device is no television and its smallest width is under 600 dp. */
    public static boolean isCompact(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        boolean television = (configuration.uiMode & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION;
        return !television && configuration.smallestScreenWidthDp < 600;
    }

    public static Modifier1 fill(vd1 modifier) {
        return ModifierChain.with(modifier, new LayoutModifier("fillMaxSize", 1f));
    }

    /** Modifier.pointerInput(key, handler): the stand-in delivers no pointer events, the element keeps its handler. */
    public static Modifier1 pointerInput(vd1 modifier, Object key, androidx.compose.ui.input.pointer.PointerInputEventHandler handler) {
        return ModifierChain.with(modifier, new LayoutModifier("pointerInput"));
    }
}
