package unnamed;

import android.view.animation.Interpolator;

/** Stand-in for the renamed WindowInsetsAnimationCompat.Impl: setFraction (e), getInterpolatedFraction (c). */

public class InsetsAnimationImpl {
    public final Interpolator interpolator;
    public float fraction;

    public InsetsAnimationImpl(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void e(float fraction) {
        this.fraction = fraction;
    }

    public float c() {
        return interpolator == null ? fraction : interpolator.getInterpolation(fraction);
    }
}
