package unnamed;

/** The system installer has been started. */
public final class UpdateInstalling extends UpdateState {
    public UpdateInstalling(UpdateInfo info) {
        super(info);
    }
}
