package unnamed

/**
 * Keeps a running [total] of the values returned by [transform].
 */
class TotalAccumulator(
    val index: Int,
    val transform: suspend (Float) -> Float,
) {
    /** Sum of every value returned by [transform]. */
    var total: Float = 0f

    /**
     * Passes [value] through [transform] and adds the result to [total].
     */
    suspend fun accumulate(value: Float) {
        // Adds the transformed value, not the raw one, so transform(2f) = 3f raises total by 3.
        total += transform(value)
    }
}
