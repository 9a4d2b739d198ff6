/*
 * Row content for a navigation button, drawn inside the button's scope, which it passes on to the
 * icon.
 */
package unnamed;

/** A navigation button's content: its icon, then its label while the navigation is expanded. */
public final class NavLabelContent implements Lambda3 {
    public final boolean selected;
    public final boolean expanded;
    public final String label;
    public final Function3 icon;

    public NavLabelContent(boolean selected, boolean expanded, String label, Function3 icon) {
        this.selected = selected;
        this.expanded = expanded;
        this.label = label;
        this.icon = icon;
    }

    @Override
    public Object d(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // A null icon draws nothing, leaving only the label.
        if (icon != null) icon.invoke(scope, composer, 0);
        if (expanded) {
            // A collapsed button shows no text at all; selected chooses between two FontWeight
            // values.
            TextComposable.b(label, null, 0L, jy0.t(16), selected ? FontWeight.l : FontWeight.i, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 0, 0, 0);
        }
        return au2.a;
    }
}
