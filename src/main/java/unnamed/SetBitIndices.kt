package unnamed

/**
 * Yields every value of [BitmaskSource.extraValues] first, then [BitmaskSource.offset]
 * plus the index of each set bit of the low word, then offset + 64 plus the index
 * of each set bit of the high word.
 */
internal fun BitmaskSource.setBitIndices(): Sequence<Long> = sequence {
    extraValues?.forEach { v -> yield(v) }

    if (lowBits != 0L) {
        for (bit in 0 until 64) {
            // Bit 5 set with offset 100 yields 100 + 5 = 105.
            if (lowBits and (1L shl bit) != 0L) {
                yield(offset + bit)
            }
        }
    }

    if (highBits != 0L) {
        for (bit in 0 until 64) {
            if (1L shl bit and highBits != 0L) {
                // The high word continues after the low word, so bit 0 with offset 100 yields 164.
                yield(offset + bit + 64L)
            }
        }
    }
}
