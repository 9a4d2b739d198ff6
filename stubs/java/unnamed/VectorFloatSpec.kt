package unnamed

/** Stand-in for the renamed VectorizedFloatAnimationSpec: one float spec per dimension (from the handle's get). */
class VectorFloatSpec(private val anims: TypedHandle) {
    /**
     * Each call builds a new vector, where Compose reuses one vector it mutates in place.
     */
    private fun each(initialValue: ValueVector, block: (Int, FloatAnimationSpec) -> Float) =
        ValueVector(FloatArray(initialValue.size()) { block(it, anims.get(it)) })

    fun getDurationNanos(initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector): Long =
        (0 until initialValue.size()).maxOfOrNull {
            anims.get(it).getDurationNanos(initialValue.get(it), targetValue.get(it), initialVelocity.get(it))
        } ?: 0L

    fun getValueFromNanos(playTimeNanos: Long, initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector) =
        each(initialValue) { i, spec -> spec.getValueFromNanos(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)) }

    fun getVelocityFromNanos(playTimeNanos: Long, initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector) =
        each(initialValue) { i, spec -> spec.getVelocityFromNanos(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)) }

    fun getEndVelocity(initialValue: ValueVector, targetValue: ValueVector, initialVelocity: ValueVector) =
        each(initialValue) { i, spec -> spec.getEndVelocity(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)) }
}
