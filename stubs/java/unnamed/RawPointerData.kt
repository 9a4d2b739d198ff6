package unnamed

/** Stand-in for the renamed PointerInputEventData. */
class RawPointerData(
    @JvmField val id: Long,
    @JvmField val uptime: Long,
    @JvmField val positionOnScreen: Long,
    @JvmField val position: Long,
    @JvmField val down: Boolean,
    @JvmField val pressure: Float,
    @JvmField val type: Int,
    @JvmField val historical: Any?,
    @JvmField val scrollDelta: Long,
    @JvmField val originalPosition: Long,
)
