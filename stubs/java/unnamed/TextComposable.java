package unnamed;

/** Stand-in for the Text composable: it emits a Text node that shows {@code text}. */
public final class TextComposable {
    private TextComposable() {
    }

    public static void b(String text, vd1 modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
                         Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
                         int minLines, Object onTextLayout, TextStyle style, Composer composer, int changed, int changed1,
                         int mask) {
        composer.emit("Text", modifier, node -> node.text = text);
        composer.endNode();
    }
}
