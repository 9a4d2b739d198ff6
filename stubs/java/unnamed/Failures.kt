package unnamed

/** Stand-in for the renamed throwIndexOutOfBoundsException. */
object Failures {
    @JvmStatic
    fun indexOutOfBounds(message: String): Nothing = throw IndexOutOfBoundsException(message)
}
