package unnamed

/** Stand-in for the renamed VelocityTracker1D: the velocity it tracked, within the maximum. */
class AxisVelocityTracker {
    @JvmField
    var velocity = 0f

    fun calculateVelocity(maximumVelocity: Float): Float = velocity.coerceIn(-maximumVelocity, maximumVelocity)
}
