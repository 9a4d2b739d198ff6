package unnamed;

public class InsetsBuilderApi30 extends BaseReporter {
    public InsetsBuilderApi30(InsetsSet insetsSet) {
        super(insetsSet);
    }

    public InsetsBuilderApi30() {
    }

    @Override
    public void putInsets(int value, InsetValues insets) {
        // Both the inset type mask and the values are converted to platform form.
        PlatformInsetsCalls.applyInsets(platformBuilder, InsetTypes.toPlatformMask(value), insets.toPlatform());
    }
}
