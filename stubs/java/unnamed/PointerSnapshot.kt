package unnamed

/** Stand-in for the renamed PointerInputChangeEventProducer.PointerInputData. */
class PointerSnapshot(@JvmField val uptime: Long, @JvmField val positionOnScreen: Long, @JvmField val down: Boolean)
