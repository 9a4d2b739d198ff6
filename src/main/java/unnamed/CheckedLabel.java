/*
 * Lays out one row: the label text, weighted to fill the remaining width, then a 20-unit check
 * icon only when checked is true. The text uses a heavier font weight when checked. The check
 * icon's vector is built on first need and kept in the static field e3.u, so later checked rows
 * reuse it. Before the label is emitted, the row's measure policy, current node, key hash and
 * modifier are handed to ez0 in the fixed order shown.
 */
package unnamed;

import java.util.ArrayList;

public final class CheckedLabel implements Lambda3 {
    public final boolean checked;
    public final String label;

    public CheckedLabel(String label, boolean checked) {
        this.checked = checked;
        this.label = label;
    }

    @Override
    public final Object d(Object rowScopeArg, Object composerArg, Object changedArg) {
        b72 rowScope = (b72) rowScopeArg;
        en0 composer = (en0) composerArg;
        int changed = ((Number) changedArg).intValue();
        rowScope.getClass();
        // The second argument is true unless the bits of changed under mask 17 equal exactly 16:
        // changed 16 gives false, while 0 or 17 gives true. When S returns false, V is called and
        // the unit value is returned, so nothing below runs.
        if (!composer.S(changed & 1, (changed & 17) != 16)) {
            composer.V();
            return au2.a;
        }
        sd1 companion = sd1.a;
        vd1 rowModifier = be2.c(companion, 1.0f);
        AlignmentVertical alignment = AlignmentCompanion.t;
        RowMeasurePolicy rowMeasurePolicy = RowPolicyFactory.a(f6.b, alignment, composer, 48);
        int compositeKeyHash = Long.hashCode(composer.T);
        lr1 currentNode = composer.l();
        vd1 modifier = zs2.G(composer, rowModifier);
        ComposeUiNodes.b.getClass();
        fx key = hw.b;
        composer.e0();
        if (composer.S) {
            composer.k(key);
        } else {
            composer.o0();
        }
        ez0.u(hw.e, composer, rowMeasurePolicy);
        ez0.u(hw.d, composer, currentNode);
        ez0.k(composer, compositeKeyHash, hw.f);
        ez0.s(composer, hw.g);
        ez0.u(hw.c, composer, modifier);
        long sp = jy0.t(16);
        
        TextStyle style = DefaultTextStyle.a;
        
        String text = this.label;
        boolean isChecked = this.checked;
        // Checked rows get FontWeight.l and unchecked rows FontWeight.i; this weight is passed to
        // TextComposable as the label's weight.
        FontWeight overflow = isChecked ? FontWeight.l : FontWeight.i;
        
        LayoutWeightElement config = new LayoutWeightElement(1.0f, true);
                
        TextComposable.b(text, config, 0L, sp, overflow, 0L, null, 0L, 2, false, 1, 0, null, style, composer, 3072, 1575984, 55252);
        
        if (isChecked) {
            composer.a0(1882682512);
            ImageVectorType icon = e3.u;
            // A null field means the icon has not been built yet: the path is drawn on a 24 by 24
            // viewport and stored, so any later checked row reuses the stored icon instead of
            // rebuilding it.
            if (icon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int viewportAlpha = VectorAlphaDefaults.a;
                ColorBrush brush = new ColorBrush(jt.b);
                ArrayList pathData = new ArrayList<>(32);
                pathData.add(new PathMoveTo(9.0f, 16.17f));
                pathData.add(new PathLineTo(4.83f, 12.0f));
                pathData.add(new PathRelativeLineTo(-1.42f, 1.41f));
                pathData.add(new PathLineTo(9.0f, 19.0f));
                pathData.add(new PathLineTo(21.0f, 7.0f));
                pathData.add(new PathRelativeLineTo(-1.41f, -1.41f));
                pathData.add(ClosePathHolder.c);
                ImageVectorBuilder.a(builder, pathData, brush);
                icon = builder.b();
                e3.u = icon;
            }
            vd1 iconModifier = be2.e(companion, 20.0f);
            IconComposable.a(icon, null, iconModifier, 0L, composer, 0x1B0, 8);
        } else {
            // Each branch calls a0 with its own constant before the two p calls that follow the
            // if.
            composer.a0(-1776489402);
        }
        composer.p(false);
        composer.p(true);
        
        return au2.a;
    }
}
