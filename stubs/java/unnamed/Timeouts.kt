package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

/** Stand-in for renamed kotlinx.coroutines and stdlib calls: withTimeoutOrNull, check. */
object Timeouts {
    @JvmStatic
    suspend fun withinOrNull(timeMillis: Long, block: suspend (CoroutineScope) -> Any?): Any? =
        withTimeoutOrNull(timeMillis) { block(this) }

    @JvmStatic
    fun checkState(value: Boolean) = check(value)
}
