package unnamed

/** Stand-in for the renamed VelocityTracker1D: the velocity of the last two samples, within the maximum. */
class AxisVelocityTracker {
    private var lastTime = 0L
    private var lastPosition = 0f
    private var velocity = 0f

    fun addDataPoint(timeMillis: Long, position: Float) {
        if (timeMillis > lastTime) velocity = (position - lastPosition) * 1000f / (timeMillis - lastTime)
        lastTime = timeMillis
        lastPosition = position
    }

    fun calculateVelocity(maximumVelocity: Float): Float = velocity.coerceIn(-maximumVelocity, maximumVelocity)
}
