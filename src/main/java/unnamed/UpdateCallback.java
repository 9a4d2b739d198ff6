package unnamed;

/** Publishes the download's progress as the update state. */
public final class UpdateCallback {
    public final UpdateInfo info;

    public UpdateCallback(UpdateInfo info, int kind) {
        this.info = info;
    }

    public void invoke(float progress) {
        UpdateManager.updateState.updateState(null, new UpdateProgress(info, progress));
    }
}
