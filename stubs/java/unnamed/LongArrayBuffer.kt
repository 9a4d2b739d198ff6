package unnamed

/** Stand-in for the renamed MutableLongList: its content and size. */
class LongArrayBuffer(capacity: Int) {
    @JvmField
    var content = LongArray(capacity)

    @JvmField
    var size = 0
}
