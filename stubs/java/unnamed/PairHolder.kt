package unnamed

/** Stand-in for the renamed pair of per-axis velocity trackers (kind 1). */
class PairHolder(@JvmField val kind: Byte) {
    @JvmField
    var first: Any? = if (kind.toInt() == 1) AxisVelocityTracker() else null

    @JvmField
    var second: Any? = if (kind.toInt() == 1) AxisVelocityTracker() else null
}
