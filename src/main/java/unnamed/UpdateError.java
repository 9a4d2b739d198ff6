package unnamed;

/** The download or the install failed with {@code message}. */
public final class UpdateError extends UpdateState {
    public final String message;

    public UpdateError(UpdateInfo info, String message) {
        super(info);
        this.message = message;
    }

    @Override
    public String toString() {
        return "UpdateError(" + message + ")";
    }
}
