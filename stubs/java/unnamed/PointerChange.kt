package unnamed

/** Stand-in for the renamed PointerInputChange. */
class PointerChange(
    @JvmField val id: Long,
    @JvmField val uptime: Long,
    @JvmField val position: Long,
    @JvmField val down: Boolean,
    @JvmField val pressure: Float,
    @JvmField val previousUptime: Long,
    @JvmField val previousPosition: Long,
    @JvmField val previousDown: Boolean,
    @JvmField val type: Int,
    @JvmField val historical: Any?,
    @JvmField val scrollDelta: Long,
    @JvmField val originalPosition: Long,
)
