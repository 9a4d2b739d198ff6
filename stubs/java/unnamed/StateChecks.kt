package unnamed

/** Stand-in for the renamed throwIllegalStateException. */
object StateChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
