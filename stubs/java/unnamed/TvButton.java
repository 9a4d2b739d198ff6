package unnamed;

/** Stand-in for the TV Button (short name); with mask bit 3 set, enabled takes its default, true. */
public final class TvButton {
    private TvButton() {
    }

    public static void b(Object onClick, vd1 modifier, Object onLongClick, boolean enabled, Object scale, Object shape,
                         Object colors, Object border, Object contentPadding, Object content, Composer composer,
                         int changed, int mask) {
        Widgets.button(onClick, modifier, (mask & 8) != 0 || enabled, content, composer);
    }
}
