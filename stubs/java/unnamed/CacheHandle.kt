package unnamed

/** Stand-in for the renamed DiskLruCache editor handle: its cache, request and prepare. */
class CacheHandle(@JvmField val cache: Any, @JvmField val request: Any) {
    @JvmField
    var prepared = false

    fun prepare(force: Boolean) {
        prepared = prepared || force
    }
}
