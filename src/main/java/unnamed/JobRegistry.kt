package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

/** A cached job and when it started. */
class CachedJob(@JvmField val createdAt: Long, @JvmField val job: Deferred<Any?>) {
    fun cancel() = job.cancel()
}

/** Takes prepared but unused torrents off the engine; a new open of the same hash waits for that first. */
object JobRegistry {
    val jobs = ConcurrentHashMap<String, Job>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun startJob(result: ReleaseLoadResult) {
        val hash = result.hash ?: return
        val api = TorrServerApi(result.stream ?: return)
        jobs[hash.lowercase()] = scope.launch {
            runCatching { if (result.ownsTorrent) api.removeTorrent(hash) else api.dropTorrent(hash) }
            jobs.remove(hash.lowercase())
        }
    }

    suspend fun joinJobs() = jobs.values.joinAll()
}
