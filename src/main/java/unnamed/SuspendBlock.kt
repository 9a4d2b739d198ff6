package unnamed

import android.util.Log
import kotlinx.coroutines.withContext

/** Suspend block shared by several callers; [kind] selects the job. */
class SuspendBlock(private val input: Any?, private val output: Any?, private val kind: Byte) : suspend (Any?) -> Any? {

    override suspend fun invoke(receiver: Any?): Any? {
        when (kind) {
            // Registers a lifecycle scope with its lifecycle, on the main thread.
            1.toByte() -> (input as FrameScope).register()
            // The update check: a newer version than this one (15), not declined before, is offered.
            6.toByte() -> {
                val info = try {
                    withContext(DispatcherSet.io) { UpdateManager.fetchVersionInfo() }
                } catch (e: Exception) {
                    Log.w("Update", "check: $e")
                    return Unit
                }
                if (info.versionCode > 15 && info.versionCode != UpdateManager.declinedVersionCode) {
                    UpdateManager.updateState.updateState(null, UpdateReady(info))
                }
            }
        }
        return Unit
    }
}
