package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

/** Stand-in for the renamed WindowInsetsCompat.Impl20: an implementation over platform WindowInsets. */

public class InsetsBase extends InsetsImpl {
    public final WindowInsets platformInsets;

    public InsetsBase(InsetsSet owner, WindowInsets insets) {
        super(owner);
        this.platformInsets = insets;
    }

    public InsetsBase(InsetsSet owner, InsetsBase other) {
        this(owner, new WindowInsets(other.platformInsets));
    }

    @Override
    public InsetValues i(int typeMask) {
        // Uses API 30's getInsets(int), where the library's Impl20 derives each type from the
        // legacy insets.
        Insets insets = platformInsets.getInsets(InsetTypes.toPlatformMask(typeMask));
        return InsetValues.of(insets.left, insets.top, insets.right, insets.bottom);
    }
}
