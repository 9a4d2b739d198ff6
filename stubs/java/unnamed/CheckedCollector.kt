package unnamed

import kotlin.coroutines.CoroutineContext

/** Stand-in for the renamed SafeCollector: the collector with the context it was collected in; release ends it. */

class CheckedCollector(@JvmField val collector: ValueCollector, @JvmField val collectContext: CoroutineContext) : ValueCollector {
    @JvmField
    var released = false

    override suspend fun emit(value: Any?) {
        check(!released) { "Flow exception transparency is violated: emission after the collection ended" }
        collector.emit(value)
    }

    fun release() {
        released = true
    }
}
