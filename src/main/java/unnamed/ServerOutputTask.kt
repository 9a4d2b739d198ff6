package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Waits for the started TorrServer: its /echo answer, or "exit:<code>" when the process ends first. */
class ServerOutputTask(
    private val client: TorrServerClient,
    private val process: Process,
    private val output: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = withContext(DispatcherSet.io) {
        while (true) {
            if (!process.isAlive) return@withContext "exit:" + process.exitValue()
            val echo = client.get("/echo")
            if (echo != null) return@withContext echo
            delay(200)
        }
        @Suppress("UNREACHABLE_CODE")
        null
    }
}
