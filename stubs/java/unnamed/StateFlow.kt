package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Stand-in for the renamed MutableStateFlow as the Java files call it (`setValue(expected, value)` is the
 * internal updateState); a real flow underneath, so Kotlin callers collect and await it.
 */
open class StateFlow private constructor(private val flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow {
    constructor(initial: Any?) : this(MutableStateFlow(initial))

    /** With a null [expected] the value is set unconditionally; else only while it equals [expected]. */
    fun setValue(expected: Any?, value: Any?): Boolean {
        if (expected == null) {
            flow.value = value
            return true
        }
        return flow.compareAndSet(expected, value)
    }
}

/** Stand-in for the renamed StateFlowImpl, written through updateState(expected, value). */
class StateFlowImpl(initial: Any?) : StateFlow(initial) {
    fun updateState(expected: Any?, value: Any?): Boolean = setValue(expected, value)
}
