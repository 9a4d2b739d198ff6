/*
 * On putInsets, converts the int value to a platform mask and the insets to platform form, then
 * applies both to the inherited platformBuilder.
 */
package unnamed;

public class InsetsBuilderApi30Base extends InsetsBuilderApi29Base {
    public InsetsBuilderApi30Base(InsetsSet insetsSet) {
        super(insetsSet);
    }

    public InsetsBuilderApi30Base() {
    }

    @Override
    public void putInsets(int value, InsetValues insets) {
        PlatformInsetsCalls.applyInsets(platformBuilder, InsetTypes.toPlatformMask(value), insets.toPlatform());
    }
}
