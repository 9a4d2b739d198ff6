package unnamed

/** Stand-in for the renamed AnimationVector: its size and components. */
class ValueVector(@JvmField val values: FloatArray) {
    fun size(): Int = values.size

    fun get(index: Int): Float = values[index]
}
