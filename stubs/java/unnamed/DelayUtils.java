package unnamed;

/** Stand-in for the TV Button under a readable holder name; bit 2 of the mask (bit 3 of the arguments) leaves enabled at true. */
public final class DelayUtils {
    private DelayUtils() {
    }

    public static void button(Object onClick, vd1 modifier, Object onLongClick, boolean enabled, Object scale, Object shape,
                              Object colors, Object border, Object contentPadding, Object content, Composer composer,
                              int changed, int mask) {
        Widgets.button(onClick, modifier, (mask & 8) != 0 || enabled, content, composer);
    }
}
