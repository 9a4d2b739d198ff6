/*
 * On each animator frame, feeds the animated fraction into the animation held in state, reads its
 * progress back, and builds an InsetsSet from startInsets in which only the types in typeMask move
 * toward endInsets. The builder class is chosen by SDK level. The built set goes to
 * InsetsAnimationApi21.h together with the view and a one-element list holding state.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

public final class InsetsAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final InsetsSet startInsets;

    public final InsetsAnimationCompat state;

    public final InsetsSet endInsets;

    public final int typeMask;

    public final View view;

    public InsetsAnimationListener(InsetsAnimationCompat state, InsetsSet startInsets, InsetsSet endInsets, int typeMask, View view) {
        this.state = state;
        this.startInsets = startInsets;
        this.endInsets = endInsets;
        this.typeMask = typeMask;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float fraction = animator.getAnimatedFraction();
        InsetsAnimationImpl animation = state.a;
        // The fraction has to reach the animation before c() is read, so the progress used below
        // belongs to this frame.
        animation.e(fraction);
        float progress = animation.c();
        PathInterpolator interpolator = InsetsAnimationApi21.e;

        int sdk = Build.VERSION.SDK_INT;
        InsetsSet insets = startInsets;
        InsetsBuilderImpl builder;
        // Checks run from the highest level down, so each device gets the newest builder it
        // qualifies for; SDK 33, for example, falls through to InsetsBuilderApi31.
        if (sdk >= 36) {
            builder = new InsetsBuilderApi36(insets);
        } else if (sdk >= 35) {
            builder = new InsetsBuilderApi35(insets);
        } else if (sdk >= 34) {
            builder = new InsetsBuilderApi34(insets);
        } else if (sdk >= 31) {
            builder = new InsetsBuilderApi31(insets);
        } else if (sdk >= 30) {
            builder = new InsetsBuilderApi30(insets);
        } else if (sdk >= 29) {
            builder = new InsetsBuilderApi29(insets);
        } else {
            builder = new InsetsBuilderApi20(insets);
        }

        // Walks every inset type bit; animated types are interpolated, the rest are copied as is.
        for (int type = 1; type <= 512; type <<= 1) {
            int masked = typeMask & type;
            InsetsImpl source = insets.a;
            if (masked == 0) {
                builder.d(type, source.i(type));
            } else {
                InsetValues target = source.i(type);
                InsetValues other = endInsets.a.i(type);
                float remaining = 1.0F - progress;
                // Each of the four numbers passed to InsetsSet.a is (start − end) × (1 − progress)
                // for fields a to d. Adding 0.5 before truncating rounds half up for non-negative
                // values: start 100, end 0 and progress 0.25 give 75.5, stored as 75.
                builder.d(type, InsetsSet.a(target, (int) ((target.a - other.a) * remaining + 0.5), (int) ((target.b - other.b) * remaining + 0.5),
                        (int) ((target.c - other.c) * remaining + 0.5), (int) ((target.d - other.d) * remaining + 0.5)));
            }
        }

        InsetsSet result = builder.b();
        List list = Collections.singletonList(state);
        InsetsAnimationApi21.h(view, result, list);
    }
}
