package unnamed;

/** Stand-in for the Text composable under its readable name (see TextComposable). */
public final class TextComposables {
    public static void text(String text, vd1 modifier, long color, long fontSize, FontStyles fontWeight, long letterSpacing, TextTransform textAlign,
                            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, TextStyle style,
                            Composer composer, int changed, int changed1, int mask) {
        // Drops fontWeight by passing null, and the emitted Text node gets only text and modifier.
        TextComposable.b(text, modifier, color, fontSize, null, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
                composer, changed, changed1, mask);
    }
}
