package unnamed

/** Stand-in for the renamed Snapshot.restoreCurrent. */
object StateSnapshot {
    @JvmStatic
    fun restoreCurrent(previous: NestedSnapshot?) {
        SnapshotRegistry.current.set(previous)
    }
}
