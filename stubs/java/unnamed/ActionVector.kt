package unnamed

/** Stand-in for the renamed MutableVector: its content array and size. */
class ActionVector(@JvmField var content: Array<QueuedAction?>) {
    @JvmField
    var size: Int = 0
}
