package unnamed;

/** Stand-in for the window insets padding element (Modifier.windowInsetsPadding). */
public final class OffsetModifier extends ModifierElement {
    public final InsetsValue insets;

    public OffsetModifier(InsetsValue insets, int sides) {
        this.insets = insets;
    }
}
