package unnamed

import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray

/** What the backend gives for a release link: a .torrent file or a magnet. */
sealed interface TorrentSource
class TorrentBytes(@JvmField val bytes: ByteArray) : TorrentSource
class TorrentLink(@JvmField val link: String) : TorrentSource

/** The backend: [api] searches releases, [tracker] downloads a release's .torrent (kept in AppPaths.torrentDir). */
object DocsSource {
    val api: DocsSource get() = this
    val tracker: DocsSource get() = this

    /** One /search for [title]: the releases with a link. */
    fun search(title: String): List<ReleaseInfo> {
        val connection = TorrentTitles.openConnection(
            StringUtils.trimmedBaseUrl('/') + "/search?q=" + URLEncoder.encode(title, "UTF-8"), 150000
        )
        try {
            if (connection.responseCode != 200) Notifier.show("Сервер поиска ответил ${connection.responseCode}")
            return TorrentTitles.parseResults(JSONArray(connection.inputStream.bufferedReader().readText()))
        } finally {
            connection.disconnect()
        }
    }

    /** The cached .torrent of [url], else what the backend sends (a .torrent is cached). */
    suspend fun download(url: String): TorrentSource? = withContext(Dispatchers.IO) {
        TorrentFetcher(url, null, 1).p(Unit) as TorrentSource? ?: (TorrentFetcher(url, null, 0).p(Unit) as TorrentSource).also {
            val name = MessageDigest.getInstance("SHA-1").digest(url.toByteArray()).joinToString("") { "%02x".format(it) }
            if (it is TorrentBytes) AppPaths.torrentDir?.let { dir -> File(dir, "$name.torrent").writeBytes(it.bytes) }
        }
    }
}

/** Reads .torrent files. */
object TorrStream {
    /** The files [bytes] list (name, or name/path per file, ids from 1); null when they are no torrent. */
    fun toTorrentInfo(bytes: ByteArray): TorrentInfo? = runCatching {
        var p = 0
        fun upTo(end: Char) = (p until bytes.size).first { bytes[it] == end.code.toByte() }
        fun next(): Any = when (bytes[p].toInt().toChar()) {
            'i' -> upTo('e').let { e -> String(bytes, p + 1, e - p - 1).toLong().also { p = e + 1 } }
            'l' -> { p++; buildList { while (bytes[p] != 'e'.code.toByte()) add(next()) }.also { p++ } }
            'd' -> { p++; buildMap { while (bytes[p] != 'e'.code.toByte()) put(next() as String, next()) }.also { p++ } }
            else -> upTo(':').let { c -> val n = String(bytes, p, c - p).toInt(); String(bytes, c + 1, n).also { p = c + 1 + n } }
        }
        val info = (next() as Map<*, *>)["info"] as Map<*, *>
        val name = info["name"] as String
        val files = (info["files"] as List<*>?)?.map { it as Map<*, *>; "$name/" + (it["path"] as List<*>).joinToString("/") to it["length"] as Long }
            ?: listOf(name to info["length"] as Long)
        TorrentInfo("", files.mapIndexed { i, (path, length) -> TorrentFile(i + 1, path, length) })
    }.getOrNull()
}

object StreamRanges {
    /** Reads bytes [offset]..[end] of [url]; gives how many came. */
    fun read(url: String, offset: Long, end: Long): Long {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.setRequestProperty("Range", "bytes=$offset-$end")
        try {
            return connection.inputStream.use { it.transferTo(OutputStream.nullOutputStream()) }
        } finally {
            connection.disconnect()
        }
    }
}

/** Reports a failed step: both names throw. */
object Notifier {
    fun show(message: String): Nothing = throw IOException(message)
}

fun reportError(message: String): Nothing = Notifier.show(message)
