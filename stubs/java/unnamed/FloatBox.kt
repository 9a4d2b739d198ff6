package unnamed

/** Stand-in for the renamed Ref.FloatRef. */
class FloatBox {
    @JvmField
    var value: Float = 0f
}
