package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONArray
import kotlin.math.abs

/**
 * When the selected entry is no longer in [torrents], moves focus to the entry now at
 * the same position and clears [selectedState].
 */
internal suspend fun refreshCurrentState(
    torrents: List<WatchState>,
    selectedState: MutableState<Pair<String, Int>?>,
    focusRequesters: Map<String, FocusRequester>,
) {
    // With nothing selected there is nothing to do; if the selected entry is still listed, its
    // focus stays.
    val (parentId, position) = selectedState.value ?: return
    if (torrents.any { it.entry.id == parentId }) return

    // Same position in the list, clamped to the last entry.
    val next = torrents.getOrNull(position.coerceAtMost(torrents.size - 1))
    // With 3 entries left and position 5, index 2 is used; an empty list gives -1, so the
    // selection is only cleared.
    if (next == null) {
        selectedState.value = null
        return
    }
    // Wait for the next frame so the list has been laid out.
    withFrameNanos { }
    // Anything requestFocus throws is ignored, so the selection is cleared either way.
    try {
        focusRequesters[next.entry.id]?.requestFocus()
    } catch (e: Throwable) {
    }
    selectedState.value = null
}

/**
 * Searches releases for [item] (at most two minutes) and appends those not yet in [releases].
 */
internal suspend fun refreshAvailability(
    item: AvailabilityItem,
    showLoading: MutableState<Boolean>,
    releases: MutableState<List<ReleaseInfo>>,
    settings: AppSettings,
) {
    // Shared-link items (id "link") are never searched.
    if (item.id == "link") return
    showLoading.value = releases.value.isEmpty()
    var result: SearchResult? = null
    // On timeout, result stays null and found is empty, so the list keeps its entries.
    withTimeoutOrNull(120_000L) {
        result = searchReleases(item, settings)
    }
    val found = result?.releases.orEmpty()

    // Compares by hash, keeping the existing order and appending new releases in search order.
    val existing = releases.value.mapTo(HashSet()) { it.hash }
    val added = found.filter { it.hash !in existing }
    releases.value = releases.value + added
    showLoading.value = false
}

/**
 * Finds the TMDB entry for a release: first through the IMDb id, then by a title search
 * matched on year (within one) or, without a year, on the exact title.
 *
 * [series] puts TV results first when true and limits the title search to entries of
 * that kind when not null.
 */
internal suspend fun fetchImdbMatch(
    series: Boolean?,
    repository: TmdbRepository,
    imdb: String?,
    query: String,
    year: String,
): AvailabilityItem? {
    // 1. IMDb lookup; normalize to the 'tt' prefix.
    val ttId = imdb?.trim()?.let { if (it.startsWith("tt")) it else "tt$it" }
        ?.takeIf { it.length > 2 }
    if (ttId != null) {
        val json = repository.request("/find/$ttId?external_source=imdb_id&language=ru-RU")
        if (json != null) {
            val movieResults = json.optJSONArray("movie_results")
            val tvResults = json.optJSONArray("tv_results")
            // true tries series first; false or null tries movies first.
            val order: Array<Pair<String, JSONArray?>> = if (series == true)
                arrayOf("tv" to tvResults, "movie" to movieResults)
            else
                arrayOf("movie" to movieResults, "tv" to tvResults)

            for ((type, results) in order) {
                // Only the first hit of each list is used; an empty or missing list moves on to
                // the other kind.
                val obj = results?.optJSONObject(0) ?: continue
                // Tagged with the kind of list it came from before parsing.
                obj.put("media_type", type)
                val array = JSONArray().put(obj)
                val match = TmdbRepository.parseResults(array).firstOrNull() ?: continue
                return match.copy(imdbId = ttId)
            }
        }
    }
    // 2. Fall back to a title search.
    if (query.isBlank()) return null
    val matches = withContext(Dispatchers.IO) { repository.loadMatches(query) }
        .orEmpty()
        .filter { series == null || it.isSeries() == series }
    val targetYear = year.toIntOrNull()
    val byYear = matches.firstOrNull {
        // 2019 matches entries from 2018 to 2020.
        targetYear != null && it.year.toIntOrNull()?.let { n -> abs(n - targetYear) <= 1 } == true
    }
    if (byYear != null) return byYear
    // 3. Without a year, only an exact title match counts.
    return matches.firstOrNull {
        // A numeric year with no match ends in null.
        it.title.equals(query, ignoreCase = true) &&
                targetYear == null
    }
}
