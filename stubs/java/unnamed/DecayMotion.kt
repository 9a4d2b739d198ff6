package unnamed

/** Stand-in for the renamed DecayAnimation: spec, converter, start value and velocity vector. */
class DecayMotion(
    @JvmField val decaySpec: FloatDecay,
    @JvmField val converter: FloatConverter,
    @JvmField val initialValue: Any?,
    @JvmField val velocityVector: Any?,
)
