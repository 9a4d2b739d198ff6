package unnamed

import kotlin.math.abs

/** Stand-in for the renamed per-frame block of a fling: scrolls by the frame's delta, keeps the velocity left, stops when the scroll is not all consumed. */

class FlingFrameCallback(
    private val lastValue: FloatBox,
    private val scrollScope: ScrollTarget,
    private val remaining: FloatBox,
    private val handler: FlingHandler,
) {
    fun invoke(state: AnimationStateHolder): Boolean {
        val delta = state.valueState.value - lastValue.value
        val consumed = scrollScope.scrollBy(delta)
        lastValue.value = state.valueState.value
        remaining.value = (state.converter.fromVector(state.velocityVector) as Number).toFloat()
        return abs(delta - consumed) <= 0.5f
    }
}
