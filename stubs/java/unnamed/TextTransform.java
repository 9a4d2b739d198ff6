package unnamed;

/** Stand-in for TextAlign (a value class by its kind). */
public final class TextTransform {
    public final int kind;

    public TextTransform(int kind) {
        this.kind = kind;
    }
}
