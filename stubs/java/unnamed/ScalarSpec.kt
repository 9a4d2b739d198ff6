package unnamed

/** Stand-in for the renamed FloatSpringSpec, here a linear move of fixed length; the threshold is kept. */
class ScalarSpec(@JvmField val value: Float, @JvmField val visibilityThreshold: Float) : FloatAnimationSpec {
    override fun getDurationNanos(initialValue: Float, targetValue: Float, initialVelocity: Float): Long = 300_000_000L

    override fun getValueFromNanos(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float =
        initialValue + (targetValue - initialValue) * minOf(1f, playTimeNanos / 300_000_000f)

    /**
     * Unlike Compose's spring, this ignores the initial velocity: going from 0 to 30 gives a
     * constant 100 per second until 300 ms.
     */
    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float =
        if (playTimeNanos >= 300_000_000L) 0f else (targetValue - initialValue) / 0.3f

    override fun getEndVelocity(initialValue: Float, targetValue: Float, initialVelocity: Float): Float = 0f
}
