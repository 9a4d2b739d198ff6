/*
 * Holds the arguments of one showBottomRow call so that, when its group recomposes, f calls
 * showBottomRow again with the same arguments.
 */
package unnamed;

/** Re-runs showBottomRow with its arguments when its group recomposes. */
public final class BottomRowRestart implements Lambda2 {
    public final Modifier2 modifier;
    public final ContentBlock textContent;
    public final ScopedContent icon;
    public final ContentBlock iconContent;
    public final int changed;

    public BottomRowRestart(Modifier2 modifier, ContentBlock textContent, ScopedContent icon, ContentBlock iconContent, int changed) {
        this.modifier = modifier;
        this.textContent = textContent;
        this.icon = icon;
        this.iconContent = iconContent;
        this.changed = changed;
    }

    @Override
    public Object f(Object composer, Object force) {
        // ORing 1 sets the lowest bit of changed on the rerun and keeps the flags already passed.
        KeyboardLayouts.showBottomRow(modifier, textContent, icon, iconContent, (Composer) composer, changed | 1);
        return au2.a;
    }
}
