package unnamed;

/** Stand-in for the renamed TypefaceEmojiRasterizer: its flags (c; bit 4 = drawn by the font). */
public class EmojiRasterizer {
    public int c;
}
