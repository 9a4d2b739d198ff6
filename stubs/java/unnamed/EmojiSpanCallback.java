package unnamed;

/** Stand-in for the renamed EmojiProcessor span callback. */
public interface EmojiSpanCallback {
    boolean d(CharSequence sequence, int start, int end, EmojiRasterizer emoji);
}
