package unnamed

/** Stand-in for the renamed Snapshot.current: the thread's snapshot, a global one when none. */
object SnapshotRegistry {
    @JvmField
    val current = ThreadLocal<NestedSnapshot?>()

    private val global = NestedSnapshot(null)

    @JvmStatic
    fun current(): NestedSnapshot = current.get() ?: global
}
