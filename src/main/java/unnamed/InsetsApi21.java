/*
 * Wraps platform WindowInsets and hands consumption and the consumed check to the inherited
 * platformInsets. Stable insets are read lazily from the four platform getters and cached as
 * InsetValues. The copy constructor carries over the other instance's cache.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsApi21 extends InsetsBase {
    public InsetValues stableInsets;

    public InsetsApi21(InsetsSet owner, InsetsApi21 other) {
        super(owner, other);
        this.stableInsets = null;
        // Shares the cached value (possibly still null) with the copied instance instead of
        // recomputing it.
        this.stableInsets = other.stableInsets;
    }

    public InsetsApi21(InsetsSet owner, WindowInsets windowInsets) {
        super(owner, windowInsets);
        this.stableInsets = null;
    }

    @Override
    public InsetsSet consumeStableInsets() {
        return InsetsSet.fromPlatform(this.platformInsets.consumeStableInsets(), null);
    }

    @Override
    public InsetsSet consumeSystemWindowInsets() {
        return InsetsSet.fromPlatform(this.platformInsets.consumeSystemWindowInsets(), null);
    }

    @Override
    public final InsetValues getStableInsets() {
        // Null means not computed yet; after the first call the platform getters are not read
        // again until setStableInsets replaces the value.
        if (this.stableInsets == null) {
            this.stableInsets = InsetValues.of(this.platformInsets.getStableInsetLeft(), this.platformInsets.getStableInsetTop(), this.platformInsets.getStableInsetRight(), this.platformInsets.getStableInsetBottom());
        }
        return this.stableInsets;
    }

    @Override
    public boolean isConsumed() {
        return this.platformInsets.isConsumed();
    }

    @Override
    public void setStableInsets(InsetValues insets) {
        // Overrides the cache, so later getStableInsets calls return this value rather than the
        // platform's.
        this.stableInsets = insets;
    }
}
