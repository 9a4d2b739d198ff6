package unnamed

/** Stand-in for the renamed PointerInputChange: position, time, whether pressed; drop consumes it. */
class GestureEvent(@JvmField val position: Long, @JvmField val elapsed: Long, @JvmField val down: Boolean) {
    @JvmField
    var consumed = false

    fun drop() {
        consumed = true
    }
}
