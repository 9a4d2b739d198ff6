package unnamed

import kotlin.Unit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The search screen's TMDB search of [query]: the matches become [results] and their availability check starts;
 * a failure is kept in [error]; [loading] ends either way unless the search was cancelled.
 */
class PerformSearch(
    private val repository: TmdbRepository, private val query: String, private val error: ri1, private val results: ri1,
    private val loading: ri1, @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(scope: Any?): Any? {
        try {
            val found = withContext(Dispatchers.IO) { repository.loadMatches(query) } ?: emptyList()
            results.value = found
            TorrentAvailabilityChecker.launchCheck(found)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = e
        }
        loading.value = false
        return Unit
    }
}
