package unnamed

/** Stand-in for the renamed cache request: its key. */
class CacheRequest(@JvmField val key: Any?)
