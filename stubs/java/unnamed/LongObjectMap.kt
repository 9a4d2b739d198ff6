package unnamed

/** Stand-in for the renamed MutableLongObjectMap. */
class LongObjectMap(capacity: Int?) {
    private val map = HashMap<Long, Any?>(capacity ?: 16)

    fun get(key: Long): Any? = map[key]

    /**
     * Returns nothing here, unlike the androidx.collection put, which returns the previous value.
     */
    fun put(key: Long, value: Any?) {
        map[key] = value
    }

    fun remove(key: Long): Any? = map.remove(key)
}
