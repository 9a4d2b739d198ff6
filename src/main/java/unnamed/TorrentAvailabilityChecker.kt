/*
 * Asks a server which items are available, queueing unknown ids in a pending map, posting them in
 * chunks of 100 and retrying for up to 90 rounds. Answers are merged into the availability flow
 * and, when prefs is set, saved as "1|millis" or "0|millis". countFlow mirrors the pending count,
 * and the mutex guards the pending map across concurrent launches.
 */
package unnamed

import kotlin.Unit
import android.content.SharedPreferences
import android.util.Log
import java.io.BufferedReader
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import unnamed.StringUtils.trimmedBaseUrl

object TorrentAvailabilityChecker {
    /**
     * SupervisorJob keeps one failed check from cancelling other launched checks, and IO suits the
     * blocking HTTP in fetchKnown.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val mutex: Mutex = Mutex()
    /**
     * Pending items keyed by id, so a repeated id replaces the earlier item and is posted once.
     */
    private val cache: MutableMap<String, AvailabilityItem> = LinkedHashMap()
    private val knownFlow: MutableStateFlow<Map<String, Boolean>> = MutableStateFlow(emptyMap())
    @JvmField val availability: StateFlow<Map<String, Boolean>> = knownFlow

    private val countFlow: MutableStateFlow<Int> = MutableStateFlow(0)
    val countFlowRef: StateFlow<Int> = countFlow

    /**
     * When null, answers are kept only in memory.
     */
    var prefs: SharedPreferences? = null
    var reporter: Reporter? = null

    /**
     * Returns at once, and concurrent launches share the pending map, so two running loops may
     * post the same ids.
     */
    fun launchCheck(list: List<AvailabilityItem>) {
        scope.launch(block = checkLaunch(list))
    }

    /**
     * An item with an error counts as available without an answer, and an id missing from the map
     * counts as unavailable.
     */
    @JvmStatic fun isAvailable(item: AvailabilityItem, map: Map<String, Boolean>): Boolean {
        return item.error != null || map[item.id] == true
    }

    /** Queues by id the items neither available without a check nor answered yet, then runs the rounds. */
    private fun checkLaunch(list: List<AvailabilityItem>): suspend CoroutineScope.() -> Unit = {
        mutex.withLock {
            // Example: for items A with an error, B already known and C, only C is queued.
            for (item in list) if (item.error == null && item.id !in knownFlow.value) cache[item.id] = item
            countFlow.value = cache.size
        }
        checkAvailability()
    }

    suspend fun checkAvailability() {
        // Waits 1500 ms after round 0 and 4000 ms after each later round that leaves ids pending,
        // so at most 1500 + 89 × 4000 = 357,500 ms before giving up.
        for (round in 0..89) {
            // The snapshot is taken under the lock so the HTTP calls run without holding the
            // mutex.
            val items = mutex.withLock { cache.values.toList() }
            if (items.isEmpty()) return
            for (chunk in items.chunked(100)) {
                // A failed request skips the chunk, so its ids stay pending for the next round.
                val known = fetchKnown(chunk) ?: continue
                known.takeIf { it.isNotEmpty() }?.let { knownMap ->
                    val merged = LinkedHashMap(knownFlow.value)
                    merged.putAll(knownMap)
                    knownFlow.value = merged
                    val prefEditor = prefs?.edit()
                    var ts: Long = 0
                    prefEditor?.let { editor ->
                        ts = System.currentTimeMillis()
                        for ((key, value) in knownMap) {
                            // Every entry in one batch shares the same timestamp.
                            editor.putString(key, when (value) { true -> "1"; else -> "0" } + "|" + ts)
                        }
                        editor.apply()
                    }
                }
                // Only ids the server answered for leave the pending queue
                mutex.withLock {
                    // Ids missing from the answer stay queued and are sent again in the next
                    // round.
                    known.keys.forEach { cache.remove(it) }
                    countFlow.value = cache.size
                }
            }
            if (mutex.withLock { cache.isEmpty() }) return
            delay(if (round == 0) 1500L else 4000L)
        }
        // After the last round, unanswered ids are dropped rather than marked unavailable, so a
        // later launchCheck queues them again.
        mutex.withLock {
            cache.clear()
            countFlow.value = 0
        }
    }

    /**
     * Returns null on a non-200 reply or an IO or JSON error, and otherwise an id-to-boolean map
     * taken from "known", which is empty if that key is absent.
     */
    private fun fetchKnown(chunk: List<AvailabilityItem>): Map<String, Boolean>? {
        val arr = JSONArray()
        for (item in chunk) {
            arr.put(
                JSONObject()
                    .put("id", item.id)
                    .put("title", item.title)
                    .put("original", item.original)
                    .put("year", item.year)
                    .put("series", item.series())
            )
        }
        val conn = URL(trimmedBaseUrl('/') + "/available").openConnection() as HttpURLConnection
        return try {
            conn.requestMethod = "POST"
            conn.connectTimeout = 10_000
            conn.readTimeout = 20_000
            conn.doOutput = true
            conn.setRequestProperty("X-Token", "YOUR_API_TOKEN")
            conn.setRequestProperty("Content-Type", "application/json")
            conn.outputStream.use { it.write(arr.toString().toByteArray(Charsets.UTF_8)) }
            if (conn.responseCode != 200) {
                Log.w("BralezaAvailability", "available: HTTP ${conn.responseCode}")
                return null
            }
            val body = BufferedReader(conn.inputStream.reader(Charsets.UTF_8)).readText()
            val obj = JSONObject(body).optJSONObject("known") ?: JSONObject()
            val result = LinkedHashMap<String, Boolean>()
            val keys = obj.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                // optBoolean gives false for values that are not booleans.
                result[key] = obj.optBoolean(key)
            }
            result
        } catch (e: IOException) {
            Log.w("BralezaAvailability", "available: $e")
            null
        } catch (e: JSONException) {
            Log.w("BralezaAvailability", "available: $e")
            null
        } finally {
            // Runs on every path, including the early null return for a non-200 reply.
            conn.disconnect()
        }
    }
}
