package unnamed

/** Stand-in for the renamed one-argument callback (a tap listener). */
fun interface KeyEventListener {
    fun onEvent(event: Any?)
}
