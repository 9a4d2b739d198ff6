package unnamed

import kotlin.Unit
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URLEncoder

/** The root content's jobs; [kind] selects the job and the captured values it reads. */
class AppTask(private val kind: Byte, private val input: Any?, private val output: Any?) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        val out = output as MutableState<Any?>
        when (kind) {
            // The home rows: TMDB's trending films and series of the week.
            0.toByte() -> out.value = withContext(Dispatchers.IO) { listOf("movie", "tv").map { list("/trending/$it/week?language=ru-RU") } }
            // The catalog grid: TMDB's films matching the filter's choices.
            1.toByte() -> {
                val f = input as FilterOptions
                val query = listOf("with_genres" to f.genre, "with_origin_country" to f.country, "primary_release_year" to f.year,
                    "vote_average.gte" to f.rating).filter { it.second.isNotEmpty() }
                    .joinToString("") { "&${it.first}=${URLEncoder.encode(it.second, "UTF-8")}" }
                out.value = withContext(Dispatchers.IO) { list("/discover/movie?language=ru-RU$query") }
            }
            // A title's details (runtime, countries, seasons).
            2.toByte() -> out.value = withContext(Dispatchers.IO) { FetchJob(input as String, TmdbRepository(), null, 0).f(null, null) }
            // The deep link's search: the matched title, or null.
            3.toByte() -> {
                val link = input as SearchQuery
                out.value = withContext(Dispatchers.IO) {
                    fetchImdbMatch(link.isSeries, TmdbRepository(), link.imdb, link.title ?: "", link.year ?: "")
                }
            }
            // A title's release for a season and episode (an array of context, item, season, episode).
            4.toByte() -> {
                val (context, item, season, episode) = input as Array<Any?>
                out.value = unwrap(ReleaseLoader(context as Context).load(item as AvailabilityItem, season as Int?, episode as Int?))
            }
            // The player's Full HD upgrade: after 20 s of undisturbed play below 1080p, the catalog's best 1080p
            // release plays from the same position, and the player shows it.
            5.toByte() -> coroutineScope {
                val (player, result, context) = input as Array<Any?>
                result as ReleaseLoadResult
                val key = result.catalog.firstOrNull { it.magnet == result.magnet }?.key
                val settings = AppSettings(result.season)
                upgradeToFullHdJob(player as ExoPlayer, ArrayList(result.catalog), null, mutableStateOf(false),
                    mutableStateOf(false), mutableStateOf(false), mutableStateOf(null), mutableStateOf(false),
                    mutableStateOf(result.catalog), mutableStateOf(Selection(key, result.season, result.episode)),
                    mutableStateListOf(), emptySet(), ReleaseLoader(context as Context), result.item, true, this,
                    mutableStateOf(true), settings, context, mutableStateOf(false), settings) { out.value = it }
            }
        }
        return Unit
    }

    private fun list(path: String): List<AvailabilityItem> =
        TmdbRepository.fetchJson(path)?.optJSONArray("results")?.let { TmdbRepository.parseResults(it) } ?: emptyList()

    companion object {
        /** A loaded release's result as the root reads it: the release, or why it failed to load; null for none. */
        @JvmStatic
        fun unwrap(result: Any?): Any? = (result as Result<*>?)?.let { it.getOrNull() ?: it.exceptionOrNull()?.message ?: "Ошибка" }
    }
}
