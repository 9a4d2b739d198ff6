package unnamed

/** Stand-in for the renamed Velocity(x, y) packing. */
object VelocityPacking {
    @JvmStatic
    fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
