package unnamed

/** Stand-in for the renamed Offset: two floats packed in a long. */
data class PackedOffset(@JvmField val packedValue: Long)
