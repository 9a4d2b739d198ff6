package unnamed;

/** Stand-in for the renamed EmojiProcessor span callback. */
public interface sb0 {
    boolean d(CharSequence sequence, int start, int end, kt2 emoji);
}
