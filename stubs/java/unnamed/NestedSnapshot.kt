package unnamed

import kotlin.Unit

/** Stand-in for the renamed nested read-only Snapshot: made current, then disposed. */
class NestedSnapshot(@JvmField val readObserver: ((Any) -> Unit)?) {
    fun makeCurrent(): NestedSnapshot? = SnapshotRegistry.current.get().also { SnapshotRegistry.current.set(this) }

    fun dispose() {}

    fun takeNested(observer: ((Any) -> Unit)?): NestedSnapshot = NestedSnapshot(observer)
}
