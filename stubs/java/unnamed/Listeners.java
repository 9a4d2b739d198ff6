package unnamed;

/** Stand-in for a renamed holder of a cached icon (Rounded.Pause). */
public final class Listeners {
    public static Icon pause;
}
