/*
 * Runs a cleanup step at most once per shared runFlag: it returns early when forced or an error is
 * set, dispatches a ReleaseFilter, calls the ticker with zero delay and ignores its failure, then
 * claims the flag before evaluating.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope

class ConditionalCleanupJob(
    private val force: Boolean,
    private val error: Throwable?,
    private val pending: List<Any?>,
    private val ticker: Delayer,
    private val runFlag: MutableState<Boolean>,
    private val check: ConditionCheck,
    private val cleanup: ConditionCheck,
) {
    suspend fun run(scope: CoroutineScope) {
        if (force || error != null) return
        dispatcherOf(coroutineContext).dispatch(ReleaseFilter(19))
        runCatching { ticker.delay(0) }
        if (runFlag.value) return
        // The flag is set before check or cleanup run, so a failing cleanup is not retried by
        // later calls.
        runFlag.value = true
        if (pending.isNotEmpty()) {
            // A failed check counts as "not handled"
            if (runCatching { check.evaluate() }.getOrDefault(false)) return
        }
        runCatching { cleanup.evaluate() }
    }
}
