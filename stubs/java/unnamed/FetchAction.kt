package unnamed

/** Stand-in for the renamed launch block that resets the press scope (kind 8). */
class FetchAction(private val scope: ConnectionScope, private val completion: Any?, private val kind: Byte) : suspend (Any?) -> Any? {
    override suspend fun invoke(receiver: Any?): Any? {
        scope.reset()
        return Unit
    }
}
