package unnamed;

/** The download is there, installing waits for the permission to install packages. */
public final class UpdateNeedsPermission extends UpdateState {
    public UpdateNeedsPermission(UpdateInfo info) {
        super(info);
    }
}
