package unnamed;

/** Stand-in for SnapshotMutationPolicy: structural equality here. */
public final class StateRecordPolicy {
}
