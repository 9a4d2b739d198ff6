/*
 * Tests TmdbRepository search and details against a local TMDB server whose address is passed in
 * the TMDB system property, and tests WatchStateStore persistence. Tests that need TMDB start the
 * server with startTmdb and keep it in tmdb, so the @After can stop it and clear the property;
 * some stop it midway to see what happens without answers. Details come from running a FetchJob of
 * kind 0 as a blocking coroutine. The details test also fills the static cache with aged pp1
 * entries to check when they expire. The watch-state test writes states and raw preferences,
 * empties the in-memory caches and reloads them with refresh.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import com.sun.net.httpserver.HttpServer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.TmdbStandIn;

/** TMDB search and details through FetchJob against the TMDB stand-in (on a free port), and the watch state store. */
@RunWith(RobolectricTestRunner.class)
public class TmdbTest {
    /**
     * One day in milliseconds, used to age cache entries.
     */
    private static final long DAY = 86_400_000L;
    private HttpServer tmdb;

    /** The stand-in on a free port, with the setting pointing at it. */
    private static HttpServer startTmdb() throws java.io.IOException {
        // Port 0 lets the server pick a free port; the property is built from the port it actually
        // bound.
        HttpServer server = TmdbStandIn.start(0);
        System.setProperty(TmdbRepository.TMDB_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        return server;
    }

    @After
    public void stop() {
        if (tmdb != null) tmdb.stop(0);
        System.clearProperty(TmdbRepository.TMDB_PROPERTY);
    }

    /**
     * Keeps the input order, which the search test compares.
     */
    private static List<String> ids(List<AvailabilityItem> items) {
        List<String> ids = new ArrayList<>();
        for (AvailabilityItem item : items) ids.add(item.id);
        return ids;
    }

    /**
     * The cast also passes a null result through, as for the unknown id below.
     */
    private static Info details(TmdbRepository repo, String key) throws InterruptedException {
        // Run as a suspend block, the way the details loader hands kind 0 to withContext.
        return (Info) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new FetchJob(key, repo, null, (byte) 0));
    }

    @Test
    public void multiSearchMatchesTitleAndOriginalTitle() throws Exception {
        tmdb = startTmdb();
        TmdbRepository repo = new TmdbRepository();
        List<AvailabilityItem> found = repo.loadMatches("Матрица");
        // "Матрица" matches three films in this order; the lowercase original title "matrix" must
        // match the same three.
        assertEquals(List.of("movie:603", "movie:604", "movie:605"), ids(found));
        AvailabilityItem matrix = found.get(0);
        assertEquals(List.of("Матрица", "The Matrix", "1999", "боевик, фантастика", "8.2", "Фильм"),
                List.of(matrix.title, matrix.original, matrix.year, matrix.genres, matrix.rating, matrix.type));
        assertEquals(Integer.valueOf(603), matrix.tmdb);
        assertFalse(matrix.isSeries());
        assertEquals(ids(found), ids(repo.loadMatches("matrix")));
        // The uppercase query still finds the series, so matching ignores case.
        AvailabilityItem series = repo.loadMatches("BREAKING").get(0);
        assertEquals(List.of("tv:1396", "Во все тяжкие", "2008", "Сериал"), List.of(series.id, series.title, series.year, series.type));
        assertTrue(series.isSeries());
        // No match gives an empty list, while an unreachable server gives null below.
        assertEquals(List.of(), repo.loadMatches("Несуществующий фильм"));
        // The search keeps no cache: without an answer there is nothing.
        tmdb.stop(0);
        assertNull(repo.loadMatches("Матрица"));
    }

    @Test
    public void detailsGiveRuntimeCountriesSeasonsAndAreCachedThreeDays() throws Exception {
        tmdb = startTmdb();
        TmdbRepository repo = new TmdbRepository();
        Info series = details(repo, "tv:1396");
        // Specials (season 0) are left out while regular seasons exist.
        assertEquals(new Info(47, "Соединенные Штаты", List.of(new Season(1, 7), new Season(2, 13))), series);
        // The loaded Info is cached under its key as the very same instance.
        assertSame(series, ((pp1) TmdbRepository.cache.get("tv:1396")).h);
        assertNotNull(TmdbRepository.instance);
        Info film = details(repo, "movie:280");
        assertEquals(Integer.valueOf(137), film.runtime);
        assertEquals("Соединенные Штаты, Франция", film.countries);
        assertEquals(List.of(), film.seasons);
        // A series without a runtime gives null rather than a number.
        assertNull(details(repo, "tv:66732").runtime);
        assertNull(details(repo, "movie:999999"));

        Info marked = new Info(1, "marked", List.of());
        // Worked ages: an entry two days old is served as it is; one aged three days plus the
        // milliseconds until the check is fetched again, equal to the first result.
        TmdbRepository.cache.put("tv:1396", new pp1(System.currentTimeMillis() - 2 * DAY, marked));
        assertSame(marked, details(repo, "tv:1396"));
        TmdbRepository.cache.put("tv:1396", new pp1(System.currentTimeMillis() - 3 * DAY, marked));
        assertEquals(series, details(repo, "tv:1396"));
        // An expired entry still answers when TMDB does not.
        tmdb.stop(0);
        // Four days old and TMDB stopped: the expired entry is still returned.
        TmdbRepository.cache.put("tv:1396", new pp1(System.currentTimeMillis() - 4 * DAY, marked));
        assertSame(marked, details(repo, "tv:1396"));
    }

    @Test
    public void watchStatesSurviveAndKeepTheNewestFifty() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("watch_state", 0);
        WatchStateStore.prefs = prefs;
        AvailabilityItem card = new AvailabilityItem("tv:1396", "Во все тяжкие", "Breaking Bad", "", "", "", "2008",
                "драма", "США", "8.9", "Сериал", 1396, "tt0903747", null);
        WatchState state = new WatchState(card, 2, 3, 600_000L, 2_820_000L, 1_000L, true, false);
        WatchStateStore.saveState(state);
        // For movie:7 the malformed "2:x" and "bad" entries are skipped, leaving the pairs 1:1 and
        // 1:2 checked below.
        prefs.edit().putString("watched_tv:1396", "1:1,1:2").putString("watched_movie:7", "1:1,2:x,bad,1:2").apply();
        // A restart: the caches start empty and are read back from the preferences.
        WatchStateStore.stateCache.updateState(null, List.of());
        WatchStateStore.refresh();
        assertEquals(state, WatchStateStore.findState("tv:1396"));
        assertNull(WatchStateStore.findState("movie:603"));
        assertEquals(Set.of(new pp1(1, 1), new pp1(1, 2)), ((Map) WatchStateStore.watched.getValue()).get("movie:7"));

        // The sixth argument rises with i, and the tv:1396 state has the smallest one, 1000.
        // Saving 51 films gives 52 states, cut to 50: tv:1396 and movie:0 go, and movie:50 comes
        // first.
        for (int i = 0; i < 51; i++) {
            AvailabilityItem film = new AvailabilityItem("movie:" + i, "Фильм " + i, "", "", "", "", "2000", "", "", "--",
                    "Фильм", null, null, null);
            WatchStateStore.saveState(new WatchState(film, 1, 1, 1_000L, 5_000L, 2_000L + i, false, false));
        }
        List<?> kept = (List<?>) WatchStateStore.states.getValue();
        assertEquals(50, kept.size());
        assertEquals("movie:50", ((WatchState) kept.get(0)).card.id);
        assertNull(WatchStateStore.findState("tv:1396"));
        assertNull(WatchStateStore.findState("movie:0"));
        // Dropping a state also removes its state_ and watched_ keys from the preferences.
        assertFalse(prefs.contains("state_tv:1396") || prefs.contains("watched_tv:1396") || prefs.contains("state_movie:0"));
        assertTrue(prefs.contains("state_movie:1"));
    }
}
