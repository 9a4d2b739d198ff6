package unnamed

/** Stand-in for the renamed AnimationState(initialValue = 0f, initialVelocity) $default constructor. */
object AnimationStates {
    @JvmStatic
    fun create(velocity: Float, mask: Int): AnimationStateHolder = AnimationStateHolder(VectorConverters.floatConverter, 0f, velocity)
}
