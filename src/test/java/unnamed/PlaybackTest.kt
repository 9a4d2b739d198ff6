/*
 * Tests that ReleaseLoader turns film and series cards into stream URLs on a local TorrServer
 * server, saves each winning magnet, and hands the results to an ExoPlayer that really plays. The
 * companion object starts that server and a backend HTTP server once for the class and sets the
 * backend system property. Before each test, the engine state is set to Found(base), cached engine
 * and catalog jobs are cleared, and the watch-state preferences are rebound. Helpers load with a
 * timeout, find the chosen episode's URL, and poll until playback starts. Further tests cover
 * candidate picking, file grouping, failure marking, torrent-hash recording and how the race ends.
 */
package unnamed

import kotlin.Unit
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.media3.exoplayer.ExoPlayer
import com.braleza.app.torrserver.TorrServerService
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.ServerSocket
import java.nio.file.Files
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.BackendStandIn
import standin.TorrServerStandIn
import standin.Torrents

/** Playing a title: release loading through the TorrServer and backend stand-ins, the player, its ticker and upgrade. */
@RunWith(RobolectricTestRunner::class)
class PlaybackTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private val film = AvailabilityItem("603", "The Matrix", year = "1999")
    /**
     * The "Сериал" type is what this card has and the film card omits; the season and episode
     * lookups in the series test rely on it.
     */
    private val series = AvailabilityItem("1396", "Breaking Bad", year = "2008", type = "Сериал")

    @Before
    fun engineFound() {
        TorrServerService.mutableState.value = Found(base)
        // Engines and catalogs that other tests opened on their own engine are not this test's.
        CatalogCache.engineJobs.clear()
        CatalogCache.catalogJobs.clear()
        WatchStateStore.prefs = context.getSharedPreferences("watch_state", 0)
    }

    /**
     * Blocks the test thread until the load returns, failing after 60 seconds; callers unwrap the
     * result with getOrThrow or exceptionOrNull.
     */
    private fun load(item: AvailabilityItem, season: Int?, episode: Int?) =
        runBlocking { withTimeout(60_000) { ReleaseLoader(context).load(item, season, episode) } }

    /**
     * Finds the group whose season equals the result's season, then the release numbered as its
     * episode; first throws if either is missing, so a mismatch fails the test instead of
     * returning a wrong URL.
     */
    private fun url(result: ReleaseLoadResult) =
        result.groups.first { it.season == result.season }.releases.first { it.number == result.episode }.url

    /**
     * Checks isPlaying every 50 ms and gives up with a timeout after 10 seconds.
     */
    private fun playing(player: ExoPlayer) = runBlocking { withTimeout(10_000) { while (!player.isPlaying) delay(50) } }

    @Test
    fun filmPlaysThroughTheRaceAndThenFromTheSavedLink() {
        // With no saved link the first load races the candidates; the winner must be the 1080p
        // BluRay torrent, stored in LinkStore under the film's link key.
        val first = load(film, null, null).getOrThrow()
        val saved = LinkStore(context).prefs.getString(film.linkKey(null), null)
        assertEquals(torrent("The.Matrix.1999.1080p.BluRay.x264").magnet(), saved)
        assertEquals(saved, first.magnet)
        assertTrue(url(first).startsWith("$base/stream/The.Matrix.1999.1080p.BluRay.x264.mkv?link="))
        assertEquals(4, first.catalog.size)
        // The second load is served from the saved magnet, so its catalog is empty where the first
        // one held four releases.
        val again = load(film, null, null).getOrThrow()
        assertEquals(saved, again.magnet)
        assertTrue(again.catalog.isEmpty())
        val player = ExoPlayer()
        // Playback starts at 1000 ms, so after the 300 ms sleep the position must be at least 1000
        // and past the first reading.
        PlayerUtils.play(player, again, 1000)
        playing(player)
        assertEquals(16384L * 500, player.duration)
        val at = player.currentPosition
        Thread.sleep(300)
        assertTrue(player.currentPosition > at && at >= 1000)
    }

    @Test
    fun seriesEpisodeIsChosenFromTheSeasonFiles() {
        // Season 1, episode 2: only season 1 comes back, with episodes 1 to 3, and the URL names
        // S01E02.
        val episode = load(series, 1, 2).getOrThrow()
        assertEquals(listOf(1), episode.groups.map { it.season })
        assertEquals(listOf(1, 2, 3), episode.groups[0].releases.map { it.number })
        assertEquals(2, episode.episode)
        assertTrue(url(episode).contains("Breaking.Bad.S01E02"))
        // An episode the season lacks falls back to its first.
        assertEquals(1, load(series, 1, 9).getOrThrow().episode)
        // Season 2 is absent from the torrent, so the load fails with this message instead of
        // falling back.
        assertEquals("В раздаче нет 2 сезона", load(series, 2, 1).exceptionOrNull()?.message)
    }

    @Test
    fun torrentFileFromTheBackendIsCachedAndUploaded() {
        // A fresh directory makes the count of .torrent files below start from zero.
        AppPaths.torrentDir = Files.createTempDirectory("torrents").toFile()
        val held = torrent("The.Matrix.1999.720p.WEB-DL.x264")
        // The card's link points at the backend server's /torrent endpoint for the held torrent's
        // hash.
        val link = "http://127.0.0.1:${backend.address.port}/torrent?id=${held.hash}"
        val result = load(film.copy(id = "604", link = link), null, null).getOrThrow()
        // The stream URL uses the bare hash as its link and index 1, the single file of that
        // torrent.
        assertTrue(url(result).contains("link=${held.hash}&index=1&play"))
        assertTrue(result.ownsTorrent)
        // Exactly one non-empty .torrent file was written for the upload.
        assertEquals(1, AppPaths.torrentDir.listFiles()!!.count { it.name.endsWith(".torrent") && it.length() > 0 })
    }

    /**
     * Runs work on Dispatchers.Default but, as Delay, resumes every delay at once, so any timed
     * wait in code run under it takes no real time.
     */
    @OptIn(InternalCoroutinesApi::class)
    private object NoWait : CoroutineDispatcher(), Delay {
        override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.Default.dispatch(context, block)
        override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) = continuation.resume(Unit)
    }

    @Test
    fun playerTicksSavesProgressAndUpgradesToFullHd() {
        // SupervisorJob keeps one failing child from cancelling the others; the scope is cancelled
        // at the end of the test to stop the ticker.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        // The 720p release comes first and is the one played; the 1080p one is the upgrade target.
        // Both have 50 seeders.
        val releases = listOf("The.Matrix.1999.720p.WEB-DL.x264", "The.Matrix.1999.1080p.BluRay.x264")
            .map { torrent(it).let { t -> ReleaseInfo(t.name, 0, 50, 0, "Rutor", "", t.magnet(), t.hash) } }
        val loader = ReleaseLoader(context)
        val player = ExoPlayer()
        PlayerUtils.play(player, runBlocking { loader.resolveStream(film, releases[0].magnet, null, null) }.getOrThrow(), 0)
        playing(player)
        val position = mutableLongStateOf(0)
        val duration = mutableLongStateOf(0)
        // The ticker runs in the background and is expected to copy the player's duration and
        // position into the two states it is given.
        scope.launch { SharedSuspendBlock(player, position, mutableLongStateOf(0), duration, 9).invoke(null) }
        Thread.sleep(1200)
        assertEquals(12288L * 500, duration.longValue)
        // After about 1.2 s of play from zero, the range leaves slack for scheduling on either
        // side.
        assertTrue(position.longValue in 400..2000)
        // The Full HD upgrade, its 20 s of undisturbed play passed at once.
        val started = mutableStateOf(false)
        val selection = mutableStateOf(Selection(releases[0].key, 1, 1))
        var switched: ReleaseLoadResult? = null
        // Each call makes a new false state, so no two flags passed below share one object.
        val no = { mutableStateOf(false) }
        runBlocking {
            withContext(NoWait) {
                upgradeToFullHdJob(player, ArrayList(releases), null, started, no(), no(), mutableStateOf(null), no(),
                    mutableStateOf(releases), selection, mutableStateListOf(), emptySet(), loader, film, true, scope, no(),
                    AppSettings(), context, no(), AppSettings(), { switched = it })
            }
            // This timeout runs outside NoWait, so its 50 ms polls really wait until the callback
            // has stored the switched result.
            withTimeout(20_000) { while (switched == null) delay(50) }
        }
        // The upgrade must have started and moved the selection to the 1080p key, carrying the
        // position of at least 1000 ms into the new item and the saved watch state.
        assertTrue(started.value && selection.value.releaseKey == releases[1].key)
        assertTrue(player.currentMediaItem.contains("1080p") && player.currentPosition >= 1000)
        assertTrue(WatchStateStore.findState(film.id)!!.position >= 1000)
        scope.cancel()
    }

    @Test
    fun candidatePick() {
        // Builds a release whose magnet is "magnet:?dn=" plus the title and whose key is the title
        // itself.
        fun r(title: String, seeders: Int) = ReleaseInfo(title, 0, seeders, 0, "Rutor", "", "magnet:?dn=$title", title)
        // Without seeders everything stays; three at most, those naming the film's part first.
        val part2 = AvailabilityItem("280", "Терминатор 2: Судный день", "Terminator 2: Judgment Day", year = "1991")
        // Trace: all four have 0 seeders, so none is dropped; the two naming part 2 come first in
        // input order, and of the rest only "Terminator 1984 1080p" fits in the three places.
        assertEquals(listOf("magnet:?dn=Terminator 2 1991 720p", "magnet:?dn=Terminator.2.CAMRip", "magnet:?dn=Terminator 1984 1080p"),
            CatalogCache.pickTopCandidates(listOf(r("Terminator 1984 1080p", 0), r("Terminator 2 1991 720p", 0),
                r("Terminator 3 2003 1080p x264", 0), r("Terminator.2.CAMRip", 0)), part2, null))
        // Seeded ones only; a series keeps the season's.
        assertEquals(listOf("magnet:?dn=B S02 1080p"),
            CatalogCache.pickTopCandidates(listOf(r("B S01 1080p", 9), r("B S02 1080p", 3), r("B S02 720p", 0)), series, 2))
    }

    @Test
    fun filesAreGroupedIntoSeasonsAndEpisodes() {
        // Each path becomes a file numbered from 1 in the given order, all of size 1, in a torrent
        // with hash "h".
        fun files(vararg paths: String) = FileList.files(TorrentInfo("h", paths.mapIndexed { i, p -> TorrentFile(i + 1, p, 1) }))
        val mapper = ReleaseMapper(emptyList(), TorrServerApi(base), "magnet:?xt=urn:btih:h", TorrentInfo("h", emptyList()))
        // Trace: sample.txt is not kept; Extra.mkv has no season and goes to the asked season 3 as
        // number 1; S02E02 and S02E01 are sorted to 1, 2.
        val groups = ReleaseLoader.sortAndGroup(files("S/Show.S02E02.mkv", "S/Show.S02E01.mkv", "S/Show.S01E05.mp4",
            "S/sample.txt", "S/Extra.mkv"), 3, mapper)
        // Files without a season go to the asked one; numbers come from the names where all have unique ones.
        assertEquals(listOf(1, 2, 3), groups.map { it.season })
        assertEquals(listOf(listOf(5), listOf(1, 2), listOf(1)), groups.map { g -> g.releases.map { it.number } })
        // S02E01 is the second path given, so its index is 2; the magnet in the URL is
        // percent-encoded.
        assertTrue(groups[1].releases[0].url.endsWith("/stream/Show.S02E01.mkv?link=magnet%3A%3Fxt%3Durn%3Abtih%3Ah&index=2&play"))
        // Repeated or missing numbers: counted in file order.
        assertEquals(listOf(1, 2), ReleaseLoader.sortAndGroup(files("a.S01E01.mkv", "b.S01E01.mkv"), null, mapper)[0].releases.map { it.number })
    }

    @Test
    fun mostlyAviReleaseIsMarkedFailed() {
        // Engines already open; their streams read the one file of a held torrent.
        val held = torrent("The.Matrix.1999.720p.WEB-DL.x264").magnet()
        // Puts an already completed engine job under the magnet, so resolveStream reads these
        // files without opening an engine; every file has index 1 and size 1000.
        fun engine(magnet: String, vararg paths: String) {
            val info = TorrentInfo(magnet, paths.map { TorrentFile(1, it, 1000) })
            CatalogCache.engineJobs[magnet] = CachedJob(System.currentTimeMillis(),
                kotlinx.coroutines.CompletableDeferred<Any?>(EngineRef(TorrServerApi(base), base, info, false, held)))
        }
        // Worked case: 3 of 5 files are .avi here and the release must be marked failed; in the
        // next one 2 of 4 are, and it must not be.
        engine("magnet:?xt=urn:btih:avi3", "a.avi", "b.avi", "c.avi", "d.mkv", "e.mkv")
        engine("magnet:?xt=urn:btih:avi2", "a.avi", "b.avi", "c.mkv", "d.mkv")
        val loader = ReleaseLoader(context)
        // The results are ignored; only FailedSources is checked afterwards.
        runBlocking { listOf("avi3", "avi2").forEach { loader.resolveStream(film, "magnet:?xt=urn:btih:$it", null, null) } }
        assertTrue("magnet:?xt=urn:btih:avi3" in FailedSources.magnets)
        assertFalse("magnet:?xt=urn:btih:avi2" in FailedSources.magnets)
    }

    @Test
    fun releaseLackingTheEpisodeIsRecordedFromItsTorrentFile() {
        val held = torrent("Breaking.Bad.S01.1080p.WEB-DL.x264")
        val known = ArrayList<String>()
        // Each call uses a new Mutex, while known keeps the hashes recorded across calls.
        fun record(key: String, episode: Int) = runBlocking {
            recordTorrentHash(Mutex(), true, episode, ReleaseInfo("Breaking Bad", 0, 1, 0, "Rutor", "", "", key), known)
        }
        // Episode 2 is among the held season's files, so nothing is recorded; episode 5 is not, so
        // the first call for it adds the hash.
        record(held.hash, 2)
        assertTrue(known.isEmpty())
        record(held.hash, 5)
        record("9e8d7c6b5a4f3e2d1c0b9a8f7e6d5c4b3a2f1e0d", 5)
        // The second has no .torrent on the backend: no result, nothing recorded.
        assertEquals(listOf(held.hash), known)
    }

    @Test
    fun raceWinnerStaysAndLosersAreCancelled() {
        val winner = torrent("The.Matrix.1999.720p.WEB-DL.x264").magnet()
        val loser = Torrents.magnet("5b1e6a0c0f2d4c3e9a8b7c6d5e4f3a2b1c0d9e8f", "nobody seeds")
        // The loser's engine job is started before the race, so the test can check below that the
        // race cancels it.
        val losing = CatalogCache.getEngineJob(context, loser)
        // The loser comes first in the list and the winner is still returned.
        assertEquals(winner, runBlocking { withTimeout(30_000) { ReleaseLoader(context).selectWinner(film, listOf(loser, winner), null, null) } })
        // After the race only the winner's engine job remains; the loser's engine and download
        // jobs have been removed.
        assertTrue(CatalogCache.engineJobs.containsKey(winner) && !CatalogCache.engineJobs.containsKey(loser) && !CatalogCache.downloadJobs.containsKey(loser))
        runBlocking { withTimeout(5_000) { losing.join() } }
        assertTrue(losing.isCancelled)
        // One magnet is no race.
        assertEquals(null, runBlocking { ReleaseLoader(context).selectWinner(film, listOf(winner, "http://x/a.mkv"), null, null) })
    }

    companion object {
        private lateinit var engine: TorrServerStandIn
        private lateinit var backend: HttpServer
        private lateinit var base: String

        /**
         * Loads every torrent in the content directory on each call and picks the one with this
         * title; first throws if none matches.
         */
        private fun torrent(name: String) = Torrents.load(Torrents.contentDir()).first { it.title == name }

        @BeforeClass
        @JvmStatic
        fun start() {
            // Binds port 0 to get a free port and closes the socket before the server binds it.
            val port = ServerSocket(0).use { it.localPort }
            engine = TorrServerStandIn(Torrents.contentDir(), Files.createTempDirectory("torrserver"))
            engine.start(port)
            base = "http://127.0.0.1:$port"
            // Port 0 lets the server choose its own port, which is read back from its address.
            backend = BackendStandIn.start(0)
            System.setProperty(StringUtils.BACKEND_PROPERTY, "http://127.0.0.1:${backend.address.port}")
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            engine.stop()
            backend.stop(0)
            System.clearProperty(StringUtils.BACKEND_PROPERTY)
        }
    }
}
