package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

/** The update's download and install (SharedSuspendBlock's else branch), run by UpdateManager.startDownload; [context] is the running job's. */
class ResolveLambda(
    private val input: Any?,
    private val output: Any?,
    private val owner: Any?,
    private val kind: Byte,
) : suspend (Any?) -> Any? {
    @JvmField
    var context: CoroutineContext = EmptyCoroutineContext

    override suspend fun invoke(receiver: Any?): Any? {
        context = coroutineContext
        return SharedSuspendBlock(owner, input, output, kind).invoke(receiver)
    }
}
