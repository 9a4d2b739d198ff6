package unnamed

/**
 * The scroll-by step of scroll capture: [scrollBy] scrolls the captured node by a delta along y
 * and returns the part of it that was consumed.
 */
class ScrollCaptureStep(
    private val owner: Capturer
) {
    suspend fun scrollBy(delta: Float): Float {
        // Throws IllegalStateException when no scroll action is set.
        val handler = owner.node.config.props[DbEntry.scrollAction] as (suspend (PackedOffset) -> PackedOffset)?
            ?: throw IllegalStateException("Required value was null.")
        owner.node.config[NbEntry.axis]
        // Pack two floats into Long: high 32 bits = 0, low 32 bits = delta
        val packed = (0.0f.toRawBits().toLong() shl 32) or (delta.toRawBits().toLong() and 0xFFFFFFFFL)
        val offset = PackedOffset(packed)
        val result = handler(offset)
        // Reads the float back from the low 32 bits, the same half that delta was packed into.
        return java.lang.Float.intBitsToFloat((result.packedValue and 0xFFFFFFFFL).toInt())
    }
}
