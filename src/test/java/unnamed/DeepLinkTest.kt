/*
 * Runs fetchImdbMatch against a local TMDB server, reached through TmdbRepository.TMDB_PROPERTY,
 * and covers each matching path and its misses.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.TmdbStandIn

/** The deep link's search finds its TMDB item: by IMDb id, else by title and year within one, else by exact title. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    @Test
    fun deepLinkMatchesByImdbIdThenTitle() = runBlocking {
        val tmdb = TmdbStandIn.start(0)
        System.setProperty(TmdbRepository.TMDB_PROPERTY, "http://127.0.0.1:${tmdb.address.port}")
        try {
            val repo = TmdbRepository()
            val byId = fetchImdbMatch(false, repo, "tt0133093", "Matrix", "1999")!!
            assertEquals(listOf("movie:603", "tt0133093"), listOf(byId.id, byId.imdbId))
            // A bare number without the tt prefix still finds the series when no type is given.
            assertEquals("tv:1396", fetchImdbMatch(null, repo, "0903747", "", "")!!.id)
            // A wrong IMDb id falls back to title and year, and 2009 is accepted as within one
            // year.
            assertEquals("tv:1396", fetchImdbMatch(true, repo, "tt9999999", "Во все тяжкие", "2009")!!.id)
            assertEquals("movie:604", fetchImdbMatch(null, repo, null, "Матрица: Перезагрузка", "")!!.id)
            // Asking for a movie by a series title finds nothing.
            assertNull(fetchImdbMatch(false, repo, null, "Во все тяжкие", ""))
            // 1980 is too far from the title's year, so nothing matches.
            assertNull(fetchImdbMatch(null, repo, null, "Матрица", "1980"))
        } finally {
            tmdb.stop(0)
            System.clearProperty(TmdbRepository.TMDB_PROPERTY)
        }
    }
}
