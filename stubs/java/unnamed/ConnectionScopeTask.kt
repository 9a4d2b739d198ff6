package unnamed

/** Stand-in for the renamed launch blocks that end a press: codes 1 and 4 cancel it, the others release it. */
class ConnectionScopeTask(private val scope: ConnectionScope, private val completion: Any?, private val code: Byte) : suspend (Any?) -> Any? {
    override suspend fun invoke(receiver: Any?): Any? {
        if (code.toInt() == 1 || code.toInt() == 4) scope.cancel() else scope.release()
        return Unit
    }
}
