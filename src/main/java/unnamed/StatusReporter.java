package unnamed;

public class StatusReporter extends BaseReporter {
    public StatusReporter(InsetsSet insetsSet) {
        super(insetsSet);
    }

    public StatusReporter() {
    }

    @Override
    public void putInsets(int value, InsetValues insets) {
        // Both the inset type mask and the values are converted to platform form.
        PlatformInsetsCalls.applyInsets(platformBuilder, InsetTypes.toPlatformMask(value), insets.toPlatform());
    }
}
