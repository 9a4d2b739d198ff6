package unnamed;

/** An audio or subtitle track, or a quality level, as the player's menus list it. */
public final class TrackItem {
    public final String label;
    public final boolean selected;
    public final int height;

    public TrackItem(String label, boolean selected, int height) {
        this.label = label;
        this.selected = selected;
        this.height = height;
    }
}
