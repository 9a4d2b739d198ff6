/*
 * Draws one navigation button as a two-argument composable lambda: invoke reads the Composer and
 * the change flags, picks height and colors from the compact and selected flags, and passes shape,
 * scale, colors, border and padding to DelayUtils.button. The button's content is a
 * NavLabelContent built from the selection, the expanded flag, the label and the icon, so the
 * label layout is decided there rather than here.
 */
package unnamed;

public final class NavItemContent implements Function2 {
    public final Modifier2 modifier;
    public final boolean compact;
    public final boolean selected;
    public final ContentLambda onClick;
    public final boolean enabled;
    public final boolean expanded;
    public final String label;
    public final Function3 icon;

    public NavItemContent(Modifier2 modifier, boolean compact, boolean selected, ContentLambda onClick, boolean enabled, boolean expanded, String label, Function3 icon) {
        this.modifier = modifier;
        this.compact = compact;
        this.selected = selected;
        this.onClick = onClick;
        this.enabled = enabled;
        this.expanded = expanded;
        this.label = label;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // The first argument is the low bit of the change flags and the second is false only when
        // the two low bits equal 2; for example changed 2 gives (0, false) and changed 3 gives (1,
        // true).
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            // Compact buttons are 34 high and others 40; the caller's modifier is kept and only
            // the height is added to it.
            float height = this.compact ? 34.0f : 40.0f;
            Modifier2 modifier2H = SizeModifiers.height(this.modifier, height);
            ShapeSet shapeSet = NavDefaults.defaultShapes;
            CornerCornerShape cornerCornerShapeD = NavDefaults.shape(CornerFactory.rounded(8.0f), 30);
            ElevationValue elevationValueC = NavDefaults.scale(1.0f, 0.95f, 25);
            boolean isSelected = this.selected;
            long containerColor;
            // Selected buttons use the primary container with full onSurface content; unselected
            // ones use the surface container with onSurface at 0.75 alpha, so their labels look
            // dimmed.
            if (isSelected) {
                composer.a0(1434155588);
                containerColor = ThemeColors.colors(composer).primary;
            } else {
                composer.a0(1434156098);
                containerColor = ThemeColors.colors(composer).surface;
            }
            composer.p(false);
            long contentColor;
            if (isSelected) {
                composer.a0(1434157733);
                contentColor = ThemeColors.colors(composer).onSurface;
            } else {
                composer.a0(1434158545);
                contentColor = ColorUtils.withAlpha(0.75f, ThemeColors.colors(composer).onSurface);
            }
            composer.p(false);
            ItemColors itemColorsB = NavDefaults.colors(containerColor, contentColor, ThemeColors.base, ColorUtils.white, ThemeColors.muted, ColorUtils.transparent, ThemeColors.colors(composer).surface, ColorUtils.withAlpha(0.3f, ThemeColors.colors(composer).onSurface), composer, 0);
            BorderSet borderSetA = NavDefaults.border(null, new StrokeValue(NanoUtils.stroke(2.0f, ColorUtils.withAlpha(0.4f, ThemeColors.colors(composer).onSurface)), CornerFactory.rounded(8.0f)), composer, 15);
            InsetValues insetValues = new InsetValues(14, 0, 14, 0);
            DelayUtils.button(this.onClick, modifier2H, null, this.enabled, elevationValueC, cornerCornerShapeD, itemColorsB, borderSetA, insetValues, PaddingModifiers.composableLambda(-1653839954, new NavLabelContent(isSelected, this.expanded, this.label, this.icon), composer), composer, 805306368, 4);
        } else {
            composer.V();
        }
        return Unit.a;
    }
}
