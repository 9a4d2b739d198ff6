package unnamed;

/** A newer version is offered. */
public final class UpdateReady extends UpdateState {
    public UpdateReady(UpdateInfo info) {
        super(info);
    }
}
