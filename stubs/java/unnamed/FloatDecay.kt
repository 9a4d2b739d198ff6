package unnamed

import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln

/** Stand-in for the renamed FloatExponentialDecaySpec: distance and velocity of a fling slowed by friction. */

class FloatDecay(frictionMultiplier: Float = 1f, private val threshold: Float = 0.1f) {
    private val friction = -4.2f * frictionMultiplier

    fun durationMillis(velocity: Float): Long =
        if (abs(velocity) <= threshold) 0L else (1000f * ln(threshold / abs(velocity)) / friction).toLong()

    fun distanceAt(velocity: Float, playTimeMs: Long): Float =
        velocity / friction * (exp(friction * playTimeMs / 1000f) - 1f)

    fun velocityAt(velocity: Float, playTimeMs: Long): Float = velocity * exp(friction * playTimeMs / 1000f)
}
