/*
 * Describes a painter-drawing node by value. c builds a fresh PainterNode from painter, alignment, alpha
 * and colorFilter, with its v flag fixed to true and x fixed to zy.b, and e copies the same values
 * onto an existing PainterNode. equals and hashCode cover the four fields, so two elements built from
 * equal inputs compare equal.
 */
package unnamed;

final class PainterElement extends ModifierNodeElement {
    public final PainterBase painter;
    public final AlignmentValue alignment;
    public final float alpha;
    public final ColorFilterBase colorFilter;

    public PainterElement(PainterBase painter, AlignmentValue alignment, float alpha, ColorFilterBase colorFilter) {
        this.painter = painter;
        this.alignment = alignment;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
    }

    @Override
    public final ModifierNode c() {
        PainterNode ctx = new PainterNode();
        ctx.u = this.painter;
        ctx.v = true;
        ctx.w = this.alignment;
        ctx.x = zy.b;
        ctx.y = this.alpha;
        ctx.z = this.colorFilter;
        return ctx;
    }

    @Override
    public final void e(ModifierNode node) {
        PainterNode oldValue = (PainterNode) node;
        // Computed before the fields are overwritten because it compares the old painter's h()
        // with the new one's through SizeCompare.a. ez0.l runs only when v was false or SizeCompare.a returns
        // false, while e3.E runs every time.
        boolean sameSize = oldValue.v && SizeCompare.a(oldValue.u.h(), this.painter.h());
        oldValue.u = this.painter;
        oldValue.v = true;
        oldValue.w = this.alignment;
        oldValue.x = zy.b;
        oldValue.y = this.alpha;
        oldValue.z = this.colorFilter;
        if (!sameSize) {
            ez0.l(oldValue);
        }

        e3.E(oldValue);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PainterElement) {
                PainterElement var2 = (PainterElement) other;
                // Float.compare treats two NaN alphas as equal and treats 0.0 and -0.0 as
                // different.
                if (ux0.m(this.painter, var2.painter) && ux0.m(this.alignment, var2.alignment) && Float.compare(this.alpha, var2.alpha) == 0 && ux0.m(this.colorFilter, var2.colorFilter)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The constants true and zy.b are folded in as well; they are the same for every instance,
        // so equal elements still hash equally, and a null colorFilter adds 0.
        int result = jg0.f(this.painter.hashCode() * 31, 31, true);
        result = (this.alignment.hashCode() + result) * 31;
        result = (zy.b.hashCode() + result) * 31;
        result = jg0.b(this.alpha, result, 31);
        ColorFilterBase var10000 = this.colorFilter;
        return result + (var10000 == null ? 0 : var10000.hashCode());
    }

    @Override
    public final String toString() {
        return "PainterElement(painter=" + this.painter + ", sizeToIntrinsics=true, alignment=" + this.alignment + ", contentScale=" + zy.b + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ")";
    }
}
