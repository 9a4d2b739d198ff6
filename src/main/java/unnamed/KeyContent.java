/*
 * Content lambda for one text key. The scope and change arguments it receives are not read; only
 * the composer is used.
 */
package unnamed;

/** A text key's content: its label, bold on the highlighted key. */
public final class KeyContent implements Lambda3 {
    public final boolean highlighted;
    public final String label;
    public final KeyboardDimens dims;
    public final byte kind;

    public KeyContent(boolean highlighted, String label, KeyboardDimens dims, byte kind) {
        this.highlighted = highlighted;
        this.label = label;
        this.dims = dims;
        this.kind = kind;
    }

    @Override
    public Object d(Object scope, Object composer, Object changed) {
        // The text size comes from dims.textSize, so every key built with the same dimensions
        // shares one size, and highlighted picks between two FontWeight values.
        TextComposable.b(label, null, 0L, dims.textSize, highlighted ? FontWeight.l : FontWeight.j, 0L, null, 0L, 0, false, 1, 0, null, null, (Composer) composer, 0, 0, 0);
        return au2.a;
    }
}
