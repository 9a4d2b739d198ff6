package unnamed

import android.view.KeyEvent

/**
 * Up on a filter chip: scrolls the panel back to the top and hands focus to the control above. The same
 * class (also named Show) is a tap detector's onPress block: [handle] gets the press position.
 */
open class OffsetHandler(
    @JvmField val modifier: vd1?,
    @JvmField val scrollState: ri1?,
    @JvmField val above: mj0?,
) : Lambda1 {
    open suspend fun handle(request: ConnectionScope, offset: PackedOffset) {}

    override fun a(p1: Any?): Any {
        val key = (p1 as ComposeKeyEvent).a
        if (key.keyCode != KeyEvent.KEYCODE_DPAD_UP) return false
        if (key.action == KeyEvent.ACTION_DOWN) {
            scrollState!!.value = 0
            above!!.a()
        }
        return true
    }
}

typealias Show = OffsetHandler
