package unnamed

import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.BackendStandIn
import standin.Torrents

/** Release search and availability check against the backend stand-in, and the release selection rules. */
@RunWith(RobolectricTestRunner::class)
class ReleaseSearchTest {
    private lateinit var backend: HttpServer
    private val film = AvailabilityItem("603", "Матрица", original = "The Matrix", year = "1999")
    private val series = AvailabilityItem("1396", "Во все тяжкие", original = "Breaking Bad", year = "2008", type = "Сериал")

    @Before
    fun start() {
        backend = BackendStandIn.start(0)
        System.setProperty(StringUtils.BACKEND_PROPERTY, "http://127.0.0.1:${backend.address.port}")
    }

    @After
    fun stop() {
        backend.stop(0)
        System.clearProperty(StringUtils.BACKEND_PROPERTY)
        PlaybackSettings.excludedSources.clear()
        PlaybackSettings.uhdSupported.value = false
        PlaybackSettings.uhdStutters = false
    }

    /** Every update of one search, up to the one marked done. */
    private fun search(item: AvailabilityItem, season: Int?): List<SearchResult> = runBlocking {
        val updates = ArrayList<SearchResult>()
        withTimeout(30_000) {
            channelFlow { TorrentSearchTask(item, season).run(this) }.takeWhile { updates.add(it); !it.done }.collect()
        }
        updates
    }

    private fun titles(list: List<*>) = list.map { (it as ReleaseInfo).title }

    private fun releases(vararg titles: String) =
        titles.mapIndexed { i, t -> ReleaseInfo(t, 0, 10 * (titles.size - i), 0, "Rutor", "", "magnet:?dn=$t", t) }

    @Test
    fun filmSearchDropsExcludedIndexer() {
        PlaybackSettings.excludedSources.add("Kinozal")
        val updates = search(film, null)
        // An empty update first, then one per query: "Матрица 1999", "The Matrix 1999", "Матрица".
        assertEquals(SearchResult(emptyList(), false, false), updates.first())
        assertEquals(4, updates.size)
        val last = updates.last()
        assertTrue(last.done && !last.noMatches)
        // The 720p "Матрица" comes from the excluded indexer; the index's other releases do not match the title.
        assertEquals(listOf("The Matrix", "Матрица"), titles(last.releases))
        val held = Torrents.load(Torrents.contentDir()).first { it.title == "The.Matrix.1999.1080p.BluRay.x264" }
        assertEquals(held.hash, Torrents.btih(last.releases[0].magnet))
    }

    @Test
    fun seasonSearchKeepsAllWhenEveryReleaseIsExcluded() {
        PlaybackSettings.excludedSources.addAll(listOf("RuTracker", "Kinozal"))
        val updates = search(series, 2)
        // Two titles, each with season 2 and then without.
        assertEquals(5, updates.size)
        val last = updates.last()
        assertTrue(last.done && !last.noMatches)
        // Both matching releases come from excluded indexers, so both are kept, most seeders first.
        assertEquals(listOf("Во все тяжкие", "Breaking Bad"), titles(last.releases))
    }

    @Test
    fun searchWithoutBackendEndsWithNoMatches() {
        backend.stop(0)
        assertEquals(SearchResult(emptyList(), true, true), search(film, null).last())
    }

    @Test
    fun availabilityCheck() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("availability", 0)
        TorrentAvailabilityChecker.prefs = prefs
        val unknown = AvailabilityItem("1", "Нет такого фильма", year = "2001")
        val link = AvailabilityItem("link", "Видео", link = "magnet:?xt=urn:btih:0123456789abcdef0123456789abcdef01234567")
        val items = listOf(film, unknown, series, link)
        TorrentAvailabilityChecker.launchCheck(items)
        val known = runBlocking {
            withTimeout(20_000) {
                // The pending count was set when the items were queued; it falls once the answers are recorded.
                // Other tests' answers may be in the map already: only these items' answers count.
                TorrentAvailabilityChecker.availability.first { it.keys.containsAll(listOf("603", "1", "1396")) }
                    .filterKeys { it in listOf("603", "1", "1396", "link") }
                    .also { TorrentAvailabilityChecker.countFlowRef.first { it == 0 } }
            }
        }
        // The link item plays without a check and is not posted.
        assertEquals(mapOf("603" to true, "1" to false, "1396" to true), known)
        assertEquals(listOf(true, false, true, true), items.map { TorrentAvailabilityChecker.isAvailable(it, known) })
        assertTrue(prefs.getString("603", "")!!.startsWith("1|") && prefs.getString("1", "")!!.startsWith("0|"))
    }

    @Test
    fun undesirableReleases() {
        fun bad(title: String, source: String = "Rutor") =
            ReleaseParser.isUndesirable(ReleaseInfo(title, 0, 1, 0, source, "", "", title))
        assertTrue(bad("Film.2000.DVDRip.XviD") && bad("Film 2000 HDRip") && bad("Film 2000 DVDRip") && bad("Film 2000 1080p HDR10"))
        assertFalse(bad("Film 2000 HDRip 1080p") || bad("Film 2000 WEBRip x264") || bad("Film 2000 HDTV 720p"))
        assertTrue(bad("Film 2000 1080p 10-bit") && bad("Film 2000 CAMRip"))
        PlaybackSettings.excludedSources.add("Bad")
        assertTrue(bad("Film 2000 1080p", "Bad"))
        // 2160p only where UHD is supported and does not stutter.
        assertTrue(bad("Film 2000 2160p"))
        PlaybackSettings.uhdSupported.value = true
        assertFalse(bad("Film 2000 2160p"))
        PlaybackSettings.uhdStutters = true
        assertTrue(bad("Film 2000 2160p"))
    }

    @Test
    fun resolutionParse() {
        assertEquals(listOf(2160, 2160, 1080, 1080, 720, 480, 0),
            listOf("A 2160p 1080p", "A 4K", "A 1080p", "A 1080i", "A 720p", "A DVDRip", "A CAMRip").map { ReleaseParser.parseResolution(it) })
    }

    @Test
    fun seasonFilter() {
        val list = releases("Show S01 1080p", "Show S02 1080p", "Show S01-S03 720p", "Шоу сезон 2 1080p",
            "Шоу 2 сезон XviD", "Show S123", "Show complete 1080p")
        // Titles naming the season win; the undesirable one is dropped.
        assertEquals(listOf("Show S02 1080p", "Show S01-S03 720p", "Шоу сезон 2 1080p"), titles(ReleaseParser.filterBySeason(2, list)))
        // No title names season 5: the ones without season info ("S123" names none).
        assertEquals(listOf("Show S123", "Show complete 1080p"), titles(ReleaseParser.filterBySeason(5, list)))
        // Only undesirable releases: they are kept.
        assertEquals(listOf("Шоу 2 сезон XviD"), titles(ReleaseParser.filterBySeason(2, releases("Шоу 2 сезон XviD", "Show S01 XviD"))))
        // The search's order: releases naming the season first, then most seeders; without a season, most seeders.
        val found = releases("Show S01 1080p", "Show S03 1080p", "Show S02 720p").reversed()
        assertEquals(listOf("Show S02 720p", "Show S01 1080p", "Show S03 1080p"), titles(TorrentTitles.filterBySeason(found, 2)))
        assertEquals(listOf("Show S01 1080p", "Show S03 1080p", "Show S02 720p"), titles(TorrentTitles.filterBySeason(found, null)))
    }

    @Test
    fun preferenceOrder() {
        val list = releases("A 720p x265", "B 1080p x264", "C 1080p HEVC", "D 2160p HEVC")
        assertEquals(listOf("C 1080p HEVC", "B 1080p x264", "A 720p x265", "D 2160p HEVC"), titles(ReleaseParser.sortByPreference(list, 1)))
        assertEquals(listOf("B 1080p x264", "C 1080p HEVC", "A 720p x265", "D 2160p HEVC"), titles(ReleaseParser.sortByPreference(list, null)))
    }

    @Test
    fun refreshAppendsOnlyReleasesWithNewHashes() = runBlocking {
        val ready = androidx.compose.runtime.mutableStateOf(false)
        val loading = androidx.compose.runtime.mutableStateOf(releases("Old release"))
        refreshAvailability(film, ready, loading, AppSettings())
        val first = loading.value
        assertEquals("Old release", first[0].title)
        assertTrue(first.size > 1)
        assertFalse(ready.value)
        refreshAvailability(film, ready, loading, AppSettings())
        assertEquals(first, loading.value)

        val link = AvailabilityItem("link", "Видео", link = "magnet:?xt=urn:btih:00")
        loading.value = emptyList()
        refreshAvailability(link, ready, loading, AppSettings())
        assertEquals(emptyList<ReleaseInfo>(), loading.value)
    }
}
