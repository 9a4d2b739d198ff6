package unnamed;

/** Stand-in for the renamed EmojiSpan over one emoji. */
public final class lt2 {
    public final kt2 emoji;

    public lt2(kt2 emoji) {
        this.emoji = emoji;
    }
}
