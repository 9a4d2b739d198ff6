/*
 * Runs one search query among several that share the counters, result map and channel, and merges
 * its hits into the map. The request and parsing run without the lock; only the merge and the emit
 * hold [lock], so the counts and the map stay consistent for every caller.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.sync.Mutex
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.URLEncoder
import org.json.JSONArray
import org.json.JSONException

/** Runs one Prowlarr search, adds the results to [resultMap] and emits the
 *  current result list to [sink]. */
internal suspend fun runProwlarrSearch(
    query: SearchQuery,
    lock: Mutex,
    counter: Counter,
    resultCounter: Counter,
    queries: List<SearchQuery>,
    resultMap: LinkedHashMap<String, ReleaseInfo>,
    sink: ProducerScope<SearchResult>,
    season: Int?,
    target: AvailabilityItem,
) {
    val started = System.currentTimeMillis()

    // Network and JSON errors both leave the results null.
    var results: ArrayList<ReleaseInfo>?
    try {
        val sb = StringBuilder()
        sb.append(StringUtils.trimmedBaseUrl('/') + "/search?cat=" + query.category + "&q=")
        sb.append(URLEncoder.encode(query.text, "UTF-8"))
        // The season parameter is appended only when the query has one.
        query.season?.let { s -> sb.append("&season=$s") }

        val conn = TorrentTitles.openConnection(sb.toString(), 150000)
        try {
            if (conn.responseCode == 200) {
                val reader = BufferedReader(
                    InputStreamReader(conn.inputStream, Charsets.UTF_8),
                    8192
                )
                results = TorrentTitles.parseResults(JSONArray(reader.readText()))
            } else {
                Log.w("BralezaProwlarr", "search: HTTP ${conn.responseCode}")
                results = null
            }
        } finally {
            // Disconnects even when reading or parsing throws.
            conn.disconnect()
        }
    } catch (e: IOException) {
        Log.w("BralezaProwlarr", "search: $e")
        results = null
    } catch (e: JSONException) {
        Log.w("BralezaProwlarr", "search: $e")
        results = null
    }

    val hitCount = results?.size
    val summary = "query '${query.text}' -> $hitCount in ${System.currentTimeMillis() - started} ms"
    Log.i("BralezaProwlarr", summary)

    lock.lock()
    try {
        // Counts finished queries, failed ones included, so allDone turns true after the last one.
        counter.value++
        if (results != null) {
            // Counts queries that got a parsed response, even an empty one.
            resultCounter.value++
            val filtered = results.filter { TorrentTitles.matchesTitle(it.title, target) }
            for (item in filtered) {
                // The first release stored under a key is kept.
                resultMap.putIfAbsent(item.key, item)
            }
        }
        val allDone = counter.value == queries.size
        val curated = resultMap.values.filterNot { ReleaseParser.isUndesirable(it) }
        // If every stored release is undesirable, all of them are shown rather than none.
        val pool = curated.ifEmpty { resultMap.values }

        var remaining = TorrentTitles.filterBySeason(pool, season)

        // True only when every query failed; a query returning zero hits still counts as answered.
        val noMatches = allDone && resultCounter.value == 0
        // Sending while holding the lock keeps snapshots in order.
        sink.send(SearchResult(remaining, allDone, noMatches))
    } finally {
        lock.unlock()
    }
}
