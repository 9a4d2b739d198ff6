package unnamed

import android.util.Log

import com.braleza.app.torrserver.TorrServerService

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CopyOnWriteArraySet

import org.json.JSONException
import org.json.JSONObject

import kotlinx.coroutines.withContext

/** Talks to the TorrServer instance listening on the local loopback port. */
class TorrServerClient {
    @Volatile
    @JvmField
    var process: Any? = null

    @JvmField
    val context: Any

    constructor() {
        context = CopyOnWriteArraySet<Any>()
    }

    fun get(path: String): String? {
        return try {
            val connection = (URL("http://127.0.0.1:8090$path").openConnection() as HttpURLConnection).apply {
                connectTimeout = 1000
                readTimeout = 1000
            }
            try {
                // Any status other than 200 gives null, as do refused connections and timeouts
                // through the IOException handler, so callers cannot tell these cases apart.
                if (connection.responseCode != 200) null else
                    connection.inputStream.bufferedReader().readText().trim()
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            null
        }
    }

    fun postSettings(body: JSONObject): JSONObject? {
        return try {
            val connection = URL("http://127.0.0.1:8090/settings").openConnection() as HttpURLConnection
            try {
                connection.apply {
                    requestMethod = "POST"
                    connectTimeout = 2000
                    readTimeout = 5000
                    doOutput = true
                    setRequestProperty("Content-Type", "application/json")
                }
                connection.outputStream.use { out -> out.write(body.toString().toByteArray()) }
                if (connection.responseCode != 200) {
                    null
                } else {
                    val payload = connection.inputStream.bufferedReader().readText()
                    // A blank body gives null; a body that is not a JSON object raises
                    // JSONException, which is also mapped to null.
                    if (payload.isBlank()) null else JSONObject(payload)
                }
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            null
        } catch (e: JSONException) {
            null
        }
    }

    suspend fun queryLong(timeoutMillis: Long): Result<String> {
        return withContext(DispatcherSet.io) {
            runCatching {
                val deadline = System.currentTimeMillis() + timeoutMillis
                var response = get("")
                // Retries at once with no pause; an attempt begun just before the deadline can run
                // up to its two one-second timeouts past it.
                while (response == null && System.currentTimeMillis() < deadline) {
                    response = get("")
                }
                // A response still null at the deadline throws IllegalStateException, which
                // runCatching returns as a failed Result.
                checkNotNull(response)
            }
        }
    }

    fun tuneSettings() {
        try {
            val settings = postSettings(JSONObject().put("action", "get")) ?: return
            // CacheSize is 192 MiB, which is 201326592 bytes.
            val desired = mapOf(
                "CacheSize" to 192L * 1024 * 1024,
                "ConnectionsLimit" to 120L,
                "TorrentDisconnectTimeout" to 300L,
            )
            // optLong yields 0 for an absent key, so a missing setting counts as different and
            // forces a write.
            if (desired.all { (key, value) -> settings.optLong(key) == value }) return
            desired.forEach { (key, value) -> settings.put(key, value) }
            // The whole settings object read above is sent back with the three values replaced,
            // and the reply is ignored.
            postSettings(JSONObject().put("action", "set").put("sets", settings))
        } catch (error: JSONException) {
            Log.w("TorrServer", "tune: $error")
        }
    }

    constructor(service: TorrServerService) {
        context = service.applicationContext
    }
}
