/*
 * Composes an icon key's content from the key's dimensions, icon and label, all fixed when the
 * lambda is built.
 */
package unnamed;

/** An icon key's content: the icon, described by the key's label. */
public final class IconKeyContent implements Lambda3 {
    public final KeyboardDimens dims;
    public final VectorIcon icon;
    public final String label;
    public final byte kind;

    public IconKeyContent(KeyboardDimens dims, VectorIcon icon, String label, byte kind) {
        this.dims = dims;
        this.icon = icon;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object d(Object scope, Object composer, Object changed) {
        // iconSize is the only value read from dims; the size modifier is rebuilt on each
        // composition.
        IconComposable.a(icon, label, be2.e(sd1.a, dims.iconSize), 0L, (Composer) composer, 0, 8);
        return au2.a;
    }
}
