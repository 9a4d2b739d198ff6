package unnamed;

/** The download has reached {@code progress}, from 0 to 1. */
public final class UpdateProgress extends UpdateState {
    public final float progress;

    public UpdateProgress(UpdateInfo info, float progress) {
        super(info);
        this.progress = progress;
    }

    @Override
    public String toString() {
        return "UpdateProgress(" + progress + ")";
    }
}
