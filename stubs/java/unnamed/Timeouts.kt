package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

/** Stand-in for renamed kotlinx.coroutines calls: withTimeoutOrNull. */
object Timeouts {
    @JvmStatic
    suspend fun withinOrNull(timeMillis: Long, block: suspend (CoroutineScope) -> Any?): Any? =
        withTimeoutOrNull(timeMillis) { block(this) }
}
