package unnamed

/** Stand-in for the renamed Velocity accessors: x and y packed as two floats in a long. */
object PackedVelocity {
    @JvmStatic
    fun x(packed: Long): Float = java.lang.Float.intBitsToFloat((packed ushr 32).toInt())

    @JvmStatic
    fun y(packed: Long): Float = java.lang.Float.intBitsToFloat(packed.toInt())

    @JvmStatic
    fun describe(packed: Long): String = "(${x(packed)}, ${y(packed)}) px/sec"
}
