package unnamed

/** Stand-in for the renamed navigator of a list: the item it is at. */
open class ListNavigator {
    @JvmField
    var index: Int = 0

    open fun goTo(index: Int) {
        this.index = index
    }
}
