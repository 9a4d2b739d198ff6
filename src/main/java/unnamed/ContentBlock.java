package unnamed;

/** The app's own keyboard screen content blocks: a block draws either the text part (with its column scope) or the icon part. */
public interface ContentBlock {
    default void drawText(Object scope, Composer composer, int changed) {
    }

    default void drawIcon(Composer composer, int changed) {
    }
}
