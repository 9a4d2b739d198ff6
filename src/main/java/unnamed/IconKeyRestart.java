/*
 * Captures showIconKey's arguments so that the recompose scope can call it again with only a
 * composer.
 */
package unnamed;

/** Re-runs showIconKey with its arguments when its group recomposes. */
public final class IconKeyRestart implements Lambda2 {
    public final VectorIcon icon;
    public final String label;
    public final Modifier2 modifier;
    public final KeyboardDimens dims;
    public final ClickCallback onClick;
    public final int changed;

    public IconKeyRestart(VectorIcon icon, String label, Modifier2 modifier, KeyboardDimens dims, ClickCallback onClick, int changed) {
        this.icon = icon;
        this.label = label;
        this.modifier = modifier;
        this.dims = dims;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object f(Object composer, Object force) {
        // ORing 1 into changed sets its lowest bit before the call: changed 4 becomes 5, and an
        // odd value stays the same. The force argument is not read.
        KeyboardLayouts.showIconKey(icon, label, modifier, dims, onClick, (Composer) composer, changed | 1);
        return au2.a;
    }
}
