package unnamed

import kotlin.coroutines.Continuation

/** Stand-in for renamed animation and stdlib calls: Result.throwOnFailure, animateDecay (run here frame by frame at 60 Hz without waiting). */

object CoreFunctions {
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        Results.exceptionOrNull(result)?.let { throw it }
    }

    /** Each frame moves the state along the decay and hands it to onFrame, until it stops or onFrame ends it. */
    @JvmStatic
    fun animateDecay(state: AnimationStateHolder, motion: DecayMotion, startTimeNanos: Long, onFrame: FlingFrameCallback, completion: Continuation<Any?>): Any? {
        val start = (motion.initialValue as Number).toFloat()
        val velocity = (motion.converter.fromVector(motion.velocityVector) as Number).toFloat()
        val durationMs = motion.decaySpec.durationMillis(velocity)
        var playTimeMs = 0L
        while (playTimeMs < durationMs) {
            playTimeMs = minOf(playTimeMs + 16, durationMs)
            state.valueState.value = start + motion.decaySpec.distanceAt(velocity, playTimeMs)
            state.velocityVector = motion.converter.toVector(motion.decaySpec.velocityAt(velocity, playTimeMs))
            if (!onFrame.invoke(state)) break
        }
        return Unit
    }
}
