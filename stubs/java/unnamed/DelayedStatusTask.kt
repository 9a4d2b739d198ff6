package unnamed

/** Stand-in for the renamed delayed status block: after the delay, the owner's timer is cleared. */
class DelayedStatusTask(
    private val scope: ConnectionScope,
    private val delayMs: Long,
    private val timer: Any,
    private val owner: Owner,
    private val completion: Any?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(receiver: Any?): Any? {
        kotlinx.coroutines.delay(delayMs)
        if (owner.timer === timer) owner.timer = null
        return Unit
    }
}
