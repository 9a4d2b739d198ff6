package unnamed

/** Stand-in for the renamed MutableVector: its content array and size. */
class ActionVector(@JvmField var content: Array<QueuedAction?>) {
    @JvmField
    var size: Int = 0

    fun add(action: QueuedAction) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = action
    }
}
