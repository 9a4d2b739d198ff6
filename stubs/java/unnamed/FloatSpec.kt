package unnamed

/** Stand-in for the renamed FloatAnimationSpec. */
interface FloatSpec {
    fun getDurationNanos(initialValue: Float, targetValue: Float, initialVelocity: Float): Long

    fun getValueFromNanos(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float

    fun getVelocityFromNanos(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float

    fun getEndVelocity(initialValue: Float, targetValue: Float, initialVelocity: Float): Float
}
