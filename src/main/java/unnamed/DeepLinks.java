package unnamed;

/** The search that a deep link asked for, waiting for the root content to open it. */
public final class DeepLinks {
    public static final StateFlow pendingLink = CollectionUtils3.stateFlowOf(null);

    private DeepLinks() {
    }
}
