package unnamed

/** Stand-in for the renamed Offset a tap listener is given. */
data class ElapsedTime(@JvmField val value: Long)
