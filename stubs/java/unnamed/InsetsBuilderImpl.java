package unnamed;

import android.view.WindowInsets;

/** Stand-in for the renamed WindowInsetsCompat.BuilderImpl: setInsets (d), build (b), over a platform builder. */

public class InsetsBuilderImpl {
    /**
     * Every builder here, Api20's too, wraps a platform WindowInsets.Builder, an API 29 class.
     */
    public final WindowInsets.Builder platformBuilder;

    public InsetsBuilderImpl() {
        platformBuilder = new WindowInsets.Builder();
    }

    public InsetsBuilderImpl(InsetsSet insets) {
        WindowInsets platform = insets.toWindowInsets();
        platformBuilder = platform != null ? new WindowInsets.Builder(platform) : new WindowInsets.Builder();
    }

    public void d(int type, InsetValues insets) {
        putInsets(type, insets);
    }

    public void putInsets(int type, InsetValues insets) {
        PlatformInsetsCalls.applyInsets(platformBuilder, InsetTypes.toPlatformMask(type), insets.toPlatform());
    }

    public InsetsSet b() {
        return InsetsSet.fromPlatform(platformBuilder.build(), null);
    }
}
