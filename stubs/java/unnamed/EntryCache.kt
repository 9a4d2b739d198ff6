package unnamed

/** Stand-in for the renamed DiskLruCache: entries by key. */
class EntryCache {
    @JvmField
    val entries = HashMap<Any?, Any?>()

    fun find(key: Any?): Any? = entries[key]
}
