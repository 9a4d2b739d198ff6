package unnamed

/** Stand-in for the renamed SemanticsConfiguration: its properties, read with get (which fails for a missing key). */
class SemanticsConfig {
    @JvmField
    val props: MutableMap<Any?, Any?> = LinkedHashMap()

    operator fun get(key: Any?): Any? =
        if (props.containsKey(key)) props[key] else throw IllegalStateException("Key not present: $key")
}
