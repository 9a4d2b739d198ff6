package unnamed

class VolumeFadeTask(
    private val owner: Capturer
) {
    suspend fun fade(level: Float): Float {
        // Throws IllegalStateException when no scroll action is set.
        val handler = owner.node.config.props[DbEntry.scrollAction] as (suspend (PackedOffset) -> PackedOffset)?
            ?: throw IllegalStateException("Required value was null.")
        owner.node.config[NbEntry.axis]
        // Pack two floats into Long: high 32 bits = 0, low 32 bits = level
        val packed = (0.0f.toRawBits().toLong() shl 32) or (level.toRawBits().toLong() and 0xFFFFFFFFL)
        val offset = PackedOffset(packed)
        val result = handler(offset)
        // Reads the float back from the low 32 bits, the same half that level was packed into.
        return java.lang.Float.intBitsToFloat((result.packedValue and 0xFFFFFFFFL).toInt())
    }
}
