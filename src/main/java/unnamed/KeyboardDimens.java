package unnamed;

/** The app's own keyboard sizes: key height, key text size, icon size and label text size. */
public final class KeyboardDimens {
    public final float keyHeight;
    public final long textSize;
    public final float iconSize;
    public final long labelSize;

    public KeyboardDimens(float keyHeight, long textSize, float iconSize, long labelSize) {
        this.keyHeight = keyHeight;
        this.textSize = textSize;
        this.iconSize = iconSize;
        this.labelSize = labelSize;
    }
}
