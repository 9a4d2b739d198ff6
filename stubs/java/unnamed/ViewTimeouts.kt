package unnamed

/** Stand-in for the renamed ViewConfiguration: the double-tap and long-press timeouts. */
open class ViewTimeouts {
    open fun secondTimeoutMillis(): Long = 300L

    open fun longPressTimeoutMillis(): Long = 400L
}
