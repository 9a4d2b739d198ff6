package unnamed

/** Stand-in for the renamed AwaitPointerEventScope: the next pointer change, the view configuration, a timed wait. */
interface InputScope {
    fun configuration(): ViewTimeouts

    suspend fun awaitEvent(pass: DispatchTarget): GestureEvent

    suspend fun runWithTimeout(timeMillis: Long, block: suspend (InputScope) -> GestureEvent?): GestureEvent? =
        kotlinx.coroutines.withTimeoutOrNull(timeMillis) { block(this@InputScope) }
}
