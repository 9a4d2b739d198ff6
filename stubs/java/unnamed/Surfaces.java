package unnamed;

/** Stand-in for the TV Surface (clickable); with mask bit 3 set, enabled takes its default, true. */
public final class Surfaces {
    private Surfaces() {
    }

    public static void surface(Object onClick, vd1 modifier, Object onLongClick, boolean enabled, Object border, Object shape,
                               Object colors, Object glow, Object contentPadding, Object content, Composer composer,
                               int changed, int mask) {
        Widgets.button(onClick, modifier, (mask & 8) != 0 || enabled, content, composer);
    }
}
