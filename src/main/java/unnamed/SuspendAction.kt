package unnamed

import android.content.Context
import com.braleza.app.torrserver.TorrServerService
import kotlinx.coroutines.withContext

/** Suspend block shared by several callers; [kind] selects the job and the captured values it reads. */
class SuspendAction private constructor(
    private val kind: Byte,
    private val owner: Any?,
    private val input: Any?,
) : suspend (Any?) -> Any? {

    constructor(owner: Any?, input: Any?, output: Any?, kind: Byte) : this(kind, owner, input)

    constructor(owner: Any?, output: Any?, kind: Byte) : this(kind, owner, null)

    override suspend fun invoke(receiver: Any?): Any? {
        when (kind) {
            // A shared link: its "Видео" item is loaded on the engine and handed to the player.
            9.toByte() -> PlayerUtils.playing.value = ReleaseLoader(owner as Context).load(input as AvailabilityItem, null, null)
            // Starts TorrServer off the main thread and publishes where it answers, or why it failed.
            19.toByte() -> {
                val service = owner as TorrServerService
                val manager = service.serverManager ?: return Unit
                val result = withContext(DispatcherSet.io) { manager.startTorrServer(START_TIMEOUT_MS) }
                val failure = result.value as? FailureResult
                TorrServerService.mutableState.value =
                    if (failure == null) Found("http://127.0.0.1:8090")
                    else ServerFailed(failure.exception.message ?: failure.exception.toString())
            }
        }
        return Unit
    }

    companion object {
        const val START_TIMEOUT_MS = 15000L
    }
}
