package unnamed;

/** Stand-in for the renamed EmojiSpan over one emoji. */
public final class EmojiSpan {
    public final EmojiRasterizer emoji;

    public EmojiSpan(EmojiRasterizer emoji) {
        this.emoji = emoji;
    }
}
