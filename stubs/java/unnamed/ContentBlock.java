package unnamed;

/** Stand-in for the keyboard screen's content blocks: the text block and the icon block. */
public interface ContentBlock {
    void drawText(Object scope, Composer composer, int changed);

    void drawIcon(Composer composer, int changed);
}
