package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/** Stand-in for renamed tap-gesture helpers: awaitFirstDown, waitForUpOrCancellation (with and without the long-press timeout), consumeUntilUp, launchAwaitingReset, NoPressGesture. */

object RetryHelper {
    @JvmField
    val noAction: Show = OffsetHandler(null, null, null)

    /** The first press not consumed yet. */
    @JvmStatic
    suspend fun connect(scope: InputScope, mask: Int): GestureEvent {
        while (true) {
            val event = scope.awaitEvent(DispatchTarget.Main)
            if (event.down && !event.consumed) return event
        }
    }

    /** The release, or null when the press was consumed (cancelled). */
    @JvmStatic
    suspend fun awaitFinish(scope: InputScope, pass: DispatchTarget): GestureEvent? {
        while (true) {
            val event = scope.awaitEvent(pass)
            if (event.consumed) return null
            if (!event.down) return event
        }
    }

    /** Released or cancelled within the long-press timeout, or still held after it (WaitCompleted). */
    @JvmStatic
    suspend fun awaitStart(scope: InputScope, pass: DispatchTarget): WaitOutcome {
        var finished = false
        val release = withTimeoutOrNull(scope.configuration().longPressTimeoutMillis()) {
            awaitFinish(scope, pass).also { finished = true }
        }
        return if (!finished) WaitCompleted else if (release != null) WaitReleased(release) else WaitCanceled
    }

    /** Consumes every change until the pointer is up. */
    @JvmStatic
    suspend fun consumeRemaining(scope: InputScope) {
        while (true) {
            val event = scope.awaitEvent(DispatchTarget.Main)
            event.drop()
            if (!event.down) return
        }
    }

    /** Launched undispatched; the block runs once the reset job has finished. */
    @JvmStatic
    fun launchTask(scope: TaskScope, resetJob: Job, block: suspend (Any?) -> Any?): Job =
        ServiceJob(scope.launch(start = CoroutineStart.UNDISPATCHED) {
            resetJob.job.join()
            block(this)
        })
}
