package unnamed

/** Stand-in for the renamed bit set of long values: extra values, two 64-bit words and their offset. */
class BitmaskSource(
    @JvmField val extraValues: LongArray?,
    @JvmField val lowBits: Long,
    @JvmField val highBits: Long,
    @JvmField val offset: Long,
)
