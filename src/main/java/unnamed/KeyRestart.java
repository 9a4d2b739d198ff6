/*
 * Holds every argument of one showKey call so the composer can replay that exact call when the
 * key's group must be redrawn.
 */
package unnamed;

/** Re-runs showKey with its arguments when its group recomposes. */
public final class KeyRestart implements Lambda2 {
    public final String label;
    public final Modifier2 modifier;
    public final boolean highlighted;
    public final KeyboardDimens dims;
    public final ClickCallback onClick;
    public final int changed;
    public final int defaults;

    public KeyRestart(String label, Modifier2 modifier, boolean highlighted, KeyboardDimens dims, ClickCallback onClick, int changed, int defaults) {
        this.label = label;
        this.modifier = modifier;
        this.highlighted = highlighted;
        this.dims = dims;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object f(Object composer, Object force) {
        // Setting bit 1 of the saved change flags forces the replay, as Compose restart lambdas
        // do; the force argument is not read, and defaults passes through as it was.
        KeyboardLayouts.showKey(label, modifier, highlighted, dims, onClick, (Composer) composer, changed | 1, defaults);
        return au2.a;
    }
}
