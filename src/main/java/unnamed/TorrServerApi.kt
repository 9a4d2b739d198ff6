package unnamed

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.json.JSONObject

/** A file of a torrent as TorrServer lists it; [path] is also read as [name]. */
data class TorrentFile(@JvmField val id: Int, @JvmField val path: String, @JvmField val length: Long) {
    val name: String get() = path
}

/** A torrent TorrServer holds: its hash and files (none while its info is still coming). */
data class TorrentInfo(@JvmField val hash: String, @JvmField val files: List<TorrentFile>)

/** A torrent opened on the engine at [base]; its stream URLs name [link] (the magnet, or the hash of an uploaded file). */
class EngineRef(
    @JvmField val api: TorrServerApi, @JvmField val base: String, @JvmField val torrent: TorrentInfo,
    @JvmField val ownsTorrent: Boolean, @JvmField val link: String,
) {
    val engine: TorrServerApi get() = api
    val stream: String get() = base
    val info: TorrentInfo get() = torrent
    val magnet: String get() = link
    val savePath: String get() = link
}

/** TorrServer's HTTP API at [baseUrl]. */
class TorrServerApi(@JvmField val baseUrl: String) {
    /** POSTs [body] to /torrents and gives the JSON answer (empty for an empty body). */
    fun request(body: JSONObject): JSONObject {
        val connection = URL("$baseUrl/torrents").openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.connectTimeout = 5000
            connection.readTimeout = 30000
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
            if (connection.responseCode != 200) throw IOException("TorrServer ответил ${connection.responseCode}")
            return JSONObject(connection.inputStream.bufferedReader().readText().ifBlank { "{}" })
        } finally {
            connection.disconnect()
        }
    }

    suspend fun addMagnet(link: String): TorrentInfo = SharedSuspendBlock(this, link, 10).invoke(null) as TorrentInfo

    suspend fun addTorrentFile(bytes: ByteArray): TorrentInfo = SharedSuspendBlock(this, bytes, 11).invoke(null) as TorrentInfo

    fun removeTorrent(hash: String) {
        request(JSONObject().put("action", "rem").put("hash", hash))
    }

    fun dropTorrent(hash: String) {
        request(JSONObject().put("action", "drop").put("hash", hash))
    }

    fun stopTorrent(hash: String) = dropTorrent(hash)

    fun streamUrl(link: String, file: TorrentFile): String =
        "$baseUrl/stream/${encode(file.path.substringAfterLast('/'))}?link=${encode(link)}&index=${file.id}&play"

    companion object {
        private fun encode(text: String): String = URLEncoder.encode(text, "UTF-8").replace("+", "%20")

        fun parseTorrentInfo(json: JSONObject): TorrentInfo {
            val stats = json.optJSONArray("file_stats")
            return TorrentInfo(json.optString("hash"), (0 until (stats?.length() ?: 0)).map {
                val file = stats!!.getJSONObject(it)
                TorrentFile(file.optInt("id"), file.optString("path"), file.optLong("length"))
            })
        }
    }
}
