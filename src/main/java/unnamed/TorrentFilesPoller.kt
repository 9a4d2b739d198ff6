package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.json.JSONObject

/**
 * Returns the torrent held by [holder] if it already has files; otherwise asks
 * the server for the torrent with [hash] once a second until it has some.
 */
internal suspend fun pollTorrentFiles(
    holder: TorrentHolder,
    client: TorrServerApi,
    hash: String,
): TorrentInfo {
    // Throws ClassCastException if the holder does not contain a TorrentInfo.
    val initial = holder.element as TorrentInfo
    if (initial.files.isNotEmpty()) {
        return initial
    }
    // Waits a second before the first request, because the torrent just held had no files yet.
    delay(1000L)
    while (true) {
        val statProbe = JSONObject()
            .put("action", "get")
            .put("hash", hash)
        val withCache = TorrServerApi.parseTorrentInfo(client.request(statProbe))
        if (withCache.files.isNotEmpty()) {
            return withCache
        }
        // There is no attempt limit, so this returns only once the server reports files.
        delay(1000L)
    }
}

typealias TorrentHolder = Ref.ObjectRef<TorrentInfo>

/** [pollTorrentFiles] as the block TorrServer's add and upload wait for. */
class TorrentFilesPoller(
    private val holder: TorrentHolder, private val client: TorrServerApi, private val hash: String, private val kind: Int,
) : suspend (CoroutineScope) -> TorrentInfo {
    override suspend fun invoke(scope: CoroutineScope): TorrentInfo = pollTorrentFiles(holder, client, hash)
}
