package unnamed

import kotlin.Unit
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/** The root content's jobs; [kind] selects the job and the captured values it reads. */
class AppTask(private val kind: Byte, private val input: Any?, private val output: Any?) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        val out = output as MutableState<Any?>
        when (kind) {
            // The home rows: TMDB's trending films and series of the week.
            0.toByte() -> out.value = withContext(Dispatchers.IO) { listOf("movie", "tv").map { TmdbRepository.list("/trending/$it/week?language=ru-RU") } }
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
            // The player's jobs for what plays (an array of player, result, context and the root's state): the backend's
            // release search fills the player's release list, whose releases unfit to play are excluded; and the Full HD
            // upgrade: after 20 s of undisturbed play below 1080p, the catalog's best 1080p release plays from the same
            // position, and the player shows it.
            5.toByte() -> coroutineScope {
                val (player, result, context, root) = input as Array<Any?>
                result as ReleaseLoadResult
                root as AppRoot.State
                val releases = root.releases as MutableState<List<ReleaseInfo>>
                val loading = root.loadingMatches as MutableState<Boolean>
                val settings = AppSettings(result.season)
                launch {
                    refreshAvailability(result.item, loading, releases, settings)
                    val mutex = Mutex()
                    for (release in releases.value) recordTorrentHash(mutex, result.item.isSeries(), result.episode, release, root.excluded)
                }
                upgradeToFullHdJob(player as ExoPlayer, ArrayList(result.catalog), null, root.upgraded as MutableState<Boolean>,
                    mutableStateOf(false), loading, mutableStateOf(null), mutableStateOf(false), releases,
                    root.selection as MutableState<Selection>, root.excluded, emptySet(), ReleaseLoader(context as Context),
                    result.item, true, this, mutableStateOf(true), settings, context, root.showReleases as MutableState<Boolean>,
                    settings) { out.value = it }
            }
        }
        return Unit
    }

    companion object {
        /** A loaded release's result as the root reads it: the release, or why it failed to load; null for none. */
        @JvmStatic
        fun unwrap(result: Any?): Any? = (result as Result<*>?)?.let { it.getOrNull() ?: it.exceptionOrNull()?.message ?: "Ошибка" }
    }
}
