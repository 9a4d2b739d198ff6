package unnamed;

/** The update states without an update. */
public final class UpdateStates {
    public static final UpdateState Idle = new UpdateState(null) {
        @Override
        public String toString() {
            return "Idle";
        }
    };

    private UpdateStates() {
    }
}
