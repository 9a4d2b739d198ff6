package unnamed;

/** A state of the self-update; each one but Idle carries its update. */
public abstract class UpdateState {
    public final UpdateInfo info;

    protected UpdateState(UpdateInfo info) {
        this.info = info;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + (info == null ? "" : "(" + info.versionCode + ")");
    }
}
