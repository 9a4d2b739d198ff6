// Stand-in for Compose's MutableLongState under a renamed name: a write of a new value recomposes from the root.
package unnamed

import kotlin.Unit
import androidx.compose.runtime.MutableLongState

class Navigator(initial: Long) : MutableLongState {
    @Volatile private var held = initial
    override var longValue: Long
        get() = held
        set(value) {
            if (value != held) {
                held = value
                Composition.invalidateAll()
            }
        }
    override var value: Long
        get() = longValue
        set(value) { longValue = value }
    override fun component1(): Long = longValue
    override fun component2(): (Long) -> Unit = { longValue = it }
}
