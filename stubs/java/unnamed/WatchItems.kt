package unnamed

/** Stand-in for the renamed ScatterSet storage: elements and the metadata words marking used slots. */
class WatchItems(@JvmField val elements: Array<Any?>, @JvmField val metadata: LongArray)
