package unnamed

/** Stand-in for the renamed ScrollScope: scrollBy gives the part of the delta it consumed. */
fun interface ScrollTarget {
    fun scrollBy(delta: Float): Float
}
