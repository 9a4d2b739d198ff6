package unnamed;

/** Stand-in for the renamed Easing (DEFAULT = LinearEasing). */
public class EntryModes {
    public static final EntryModes DEFAULT = new EntryModes();
}
