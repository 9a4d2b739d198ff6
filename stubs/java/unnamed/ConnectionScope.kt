package unnamed

/** Stand-in for the renamed PressGestureScopeImpl (also named GestureScope): reset on a new press, then released or cancelled. */
class ConnectionScope {
    @JvmField
    var released = false

    @JvmField
    var cancelled = false

    fun reset() {
        released = false
        cancelled = false
    }

    fun release() {
        released = true
    }

    fun cancel() {
        cancelled = true
    }
}

typealias GestureScope = ConnectionScope
