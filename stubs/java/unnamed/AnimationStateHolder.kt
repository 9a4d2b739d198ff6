package unnamed

/** Stand-in for the renamed AnimationState of a Float: its value state, velocity vector and converter. */
class AnimationStateHolder(@JvmField val converter: FloatConverter, value: Float, velocity: Float) {
    @JvmField
    val valueState = FloatBox().also { it.value = value }

    @JvmField
    var velocityVector: Any? = converter.toVector(velocity)
}
