/*
 * Runs as a suspend-lambda state machine that performs a decay fling and returns the velocity
 * still left. The first call returns small velocities at once. Otherwise it saves its progress in
 * fields, sets resumed and starts animateDecay with this object as the continuation, so a
 * resumption re-enters invokeSuspend through the resumed branch. The frame callback shares the
 * remaining box, and on cancellation the result is taken from the animation state's velocity.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.abs

/** Runs a decay fling from [initialVelocity] and yields the velocity left when it ends. */
class VelocityFlingCoroutine(
    @JvmField val initialVelocity: Float,
    @JvmField val velocityDecay: FlingHandler,
    @JvmField val scrollScope: ScrollTarget,
    completion: Continuation<Any?>?,
) : BaseSuspendLambda(2, completion), (TaskScope, Continuation<Any?>) -> Any? {
    @JvmField
    var velocityLeft: FloatBox? = null

    @JvmField
    var animationState: AnimationStateHolder? = null

    @JvmField
    var resumed: Boolean = false

    override fun invoke(scope: TaskScope, completion: Continuation<Any?>): Any? {
        // Each call builds a fresh instance through create, so the state fields never carry over
        // between flings.
        return (create(completion, scope) as VelocityFlingCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        return VelocityFlingCoroutine(initialVelocity, velocityDecay, scrollScope, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val remaining: FloatBox
        val state: AnimationStateHolder
        if (resumed) {
            state = animationState!!
            remaining = velocityLeft!!
            try {
                // On resumption, a failed animation's exception is rethrown here; a
                // CancellationException is caught and handled after the branches.
                CoreFunctions.throwOnFailure(result)
                return remaining.value
            } catch (cancellationException: CancellationException) {
            }
        } else {
            CoreFunctions.throwOnFailure(result)
            val velocity = initialVelocity
            // Magnitudes of 1 or less, and NaN, are returned unchanged without animating: 0.8
            // gives 0.8.
            if (!(abs(velocity) > 1.0f)) {
                return velocity
            }
            remaining = FloatBox()
            remaining.value = velocity
            val lastValue = FloatBox()
            state = AnimationStates.create(velocity, 28)
            try {
                val handler = velocityDecay
                val decaySpec = handler.decaySpec
                val onFrame = FlingFrameCallback(lastValue, scrollScope, remaining, handler)
                // The fields and resumed are set before animateDecay, because if it suspends, the
                // next invokeSuspend call reads them.
                velocityLeft = remaining
                animationState = state
                resumed = true
                val initialValue = state.valueState.value
                val outcome = CoreFunctions.animateDecay(
                    state,
                    DecayMotion(decaySpec, VectorConverters.floatConverter, initialValue, state.velocityVector),
                    Long.MIN_VALUE,
                    onFrame,
                    this,
                )
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                // The animation finished without suspending, so the result is whatever the frame
                // callback left in remaining.
                return remaining.value
            } catch (cancellationException: CancellationException) {
            }
        }
        // Cancelled: report the velocity the animation had reached.
        remaining.value = ((state.converter.fromVector as (Any?) -> Any?)(state.velocityVector) as Number).toFloat()
        return remaining.value
    }
}
