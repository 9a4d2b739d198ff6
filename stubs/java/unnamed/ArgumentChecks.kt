package unnamed

/** Stand-in for the renamed throwIllegalArgumentException. */
object ArgumentChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
