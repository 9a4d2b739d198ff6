/*
 * Drives MainActivity end to end under Robolectric against two local HTTP servers, one answering
 * as TMDB and one as the backend. Their addresses reach the app through system properties set once
 * for the whole class. Each test starts the activity with an intent and takes the root Composition
 * from the tag of the content view's first child. From then on it works only through the printed
 * tree: shows matches a quoted text, click presses a node and drains the main looper, and until
 * polls through Host.runUntil, which also serves the services the app starts or stops. Static
 * state that outlives an activity is reset before each test, and each teardown waits for
 * TorrServerService to be destroyed.
 */
package com.braleza.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.CatalogCache;
import unnamed.Composition;
import unnamed.DeepLinks;

/** The app from its start, used through its screens: home, search, details, player, the deep and the shared link. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Shared by every test in the class; started once in standIns and stopped in stopStandIns.
     */
    private static HttpServer tmdb, backend;
    private final Host host = new Host();
    private ActivityController<MainActivity> controller;
    private Composition screen;

    @BeforeClass
    public static void standIns() throws Exception {
        // Port 0 picks a free port, so the app learns the real address only from the properties
        // set next; they must be in place before start builds the activity.
        tmdb = standin.TmdbStandIn.start(0);
        backend = standin.BackendStandIn.start(0);
        System.setProperty("braleza.tmdb", "http://127.0.0.1:" + tmdb.getAddress().getPort());
        System.setProperty("braleza.backend", "http://127.0.0.1:" + backend.getAddress().getPort());
    }

    @AfterClass
    public static void stopStandIns() {
        tmdb.stop(0);
        backend.stop(0);
        System.clearProperty("braleza.tmdb");
        System.clearProperty("braleza.backend");
    }

    @Before
    public void reset() {
        // pendingLink is static and outlives the activity, so a link left by a deep-link test is
        // cleared before the next start.
        DeepLinks.pendingLink.setValue(null, null);
        // Engines an earlier test opened, or is still opening, belong to that test's TorrServer.
        CatalogCache.INSTANCE.getEngineJobs().clear();
    }

    @After
    public void quit() throws Exception {
        // After the lifecycle is driven to destroy, runUntil serves any stop request that followed
        // and waits up to 5 s for host.service to become null; a timeout is ignored.
        screen.dispose();
        controller.get().finish();
        controller.pause().stop().destroy();
        host.runUntil(() -> host.service == null, 5000);
    }

    private void start(Intent intent) throws Exception {
        // Puts the engine script in place before the activity starts, since the start may launch
        // the service that runs it.
        Host.installTorrServer();
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // Assumes the content view's first child carries its Composition as its view tag; the cast
        // fails otherwise.
        screen = (Composition) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0).getTag();
    }

    private boolean shows(String text) {
        // The quotes make this a whole-text match: shows("Матрица") is false for a screen holding
        // only "Матрица: Революция".
        return screen.print().contains("\"" + text + "\"");
    }

    private void until(String... texts) throws Exception {
        // Polls up to 30 s for all the texts together, then asserts each one so that a failure
        // names the missing text and prints the screen.
        host.runUntil(() -> java.util.Arrays.stream(texts).allMatch(this::shows), 30000);
        for (String text : texts) assertTrue(text + " in\n" + screen.print(), shows(text));
    }

    private void click(String... texts) {
        for (String text : texts) {
            // screen.click returns false when no node has the text, which fails the test; idling
            // the main looper after each click lets the next text be looked up on the updated
            // screen.
            assertTrue(text + " in\n" + screen.print(), screen.click(text));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** What the screen shows below the first line holding {@code marker}. */
    private String below(String marker) {
        String shown = screen.print();
        // indexOf gives -1 when the marker is absent, so substring throws instead of returning the
        // whole screen.
        return shown.substring(shown.indexOf("\"" + marker + "\""));
    }

    /** The player's time texts, in seconds: position and duration. */
    private ArrayList<Integer> times() {
        ArrayList<Integer> seconds = new ArrayList<>();
        // Only the exact text "Назад" counts as the marker, not "Назад 10 сек". Hours are
        // optional, so "47:00" reads as 47 × 60 = 2820 s and "2:16:00" as 2 × 3600 + 16 × 60 =
        // 8160 s.
        Matcher time = Pattern.compile("Text \"(?:(\\d+):)?(\\d+):(\\d\\d)\"").matcher(below("Назад"));
        while (time.find()) {
            seconds.add((time.group(1) == null ? 0 : Integer.parseInt(time.group(1)) * 3600) + Integer.parseInt(time.group(2)) * 60 + Integer.parseInt(time.group(3)));
        }
        return seconds;
    }

    @Test
    public void homeShowsTheTrendingRowsAndAFilteredGrid() throws Exception {
        start(new Intent(Intent.ACTION_MAIN));
        until("Главная", "Поиск", "Фильмы в тренде", "Сериалы в тренде", "Шерлок", "Сбросить");
        assertFalse(shows("Свободные фильмы"));
        // The grid is whatever follows the "Сбросить" control; unfiltered, it includes "Матрица".
        assertTrue(below("Сбросить"), below("Сбросить").contains("\"Матрица\""));
        click("Жанр");
        assertTrue(shows("драма") && shows("фантастика"));
        // Choosing "драма" replaces the "Жанр" chip with the chosen genre and closes the list, so
        // both "Жанр" and "фантастика" vanish while "Матрица" leaves the grid.
        click("драма");
        // The grid changes only after a reload, so the check polls instead of asserting right
        // after the click.
        host.runUntil(() -> !below("Сбросить").contains("\"Матрица\""), 10000);
        String grid = below("Сбросить");
        assertTrue(grid, grid.contains("\"Бойцовский клуб\"") && !grid.contains("\"Матрица\"") && shows("драма") && !shows("Жанр") && !shows("фантастика"));
        click("Сбросить");
        host.runUntil(() -> below("Сбросить").contains("\"Матрица\""), 10000);
        assertTrue(screen.print(), shows("Жанр") && below("Сбросить").contains("\"Матрица\""));
    }

    @Test
    public void searchTypesOrSpeaksAndShowsWhatIsAvailable() throws Exception {
        Host.installRecognizer();
        start(new Intent(Intent.ACTION_MAIN));
        until("Поиск");
        click("Поиск", "OK");
        assertTrue(screen.print(), shows("Пробел"));
        // "RU" switches to the Latin layout, so "q" appears and "й" disappears; "EN" switches back
        // before the Cyrillic letters are typed.
        click("RU");
        assertTrue(screen.print(), shows("q") && !shows("й"));
        click("EN", "м", "а", "т", "р", "и", "ц", "а", "OK");
        // The query is echoed in guillemets as typed, and the exact title must show while its
        // sequel must not.
        until("«матрица»", "Матрица");
        assertFalse(screen.print(), shows("Матрица: Революция"));
        click("Назад", "ъ", "OK");
        until("Ничего не найдено");
        click("Назад", "Голосовой поиск");
        // installRecognizer ran before start, so the app's speech intent resolves; say answers the
        // activity started for a result and returns false if none was started.
        assertTrue(Host.say(controller.get(), "Матрица"));
        until("«Матрица»", "Матрица");
        click("Матрица");
        // Opening the result leads to its details, which show the original title.
        until("The Matrix");
    }

    @Test
    public void detailsShowTheSeasonsAndTheirEpisodes() throws Exception {
        start(new Intent(Intent.ACTION_MAIN));
        until("Во все тяжкие");
        click("Во все тяжкие");
        // Season 1 is listed with exactly seven episodes: "Серия 7" appears and "Серия 8" must
        // not.
        until("Breaking Bad", "47:00", "Соединенные Штаты", "Сезон 1", "Сезон 2", "Серия 7");
        assertFalse(shows("Серия 8"));
        click("Сезон 2");
        // The looper idle inside click is enough for season 2's list, up to its thirteenth
        // episode, to appear.
        assertTrue(screen.print(), shows("Серия 13"));
    }

    @Test
    public void playingAnEpisodeMovesThroughTheControls() throws Exception {
        start(new Intent(Intent.ACTION_MAIN));
        until("Во все тяжкие");
        click("Во все тяжкие");
        until("Сезон 2");
        click("Сезон 2", "Серия 1");
        until("Пауза", "Назад 10 сек", "Серии · 2 в сезоне 2");
        // A nonzero position shows that playback advanced before pausing, so the seek arithmetic
        // below starts from a real position.
        host.runUntil(() -> times().get(0) > 0, 10000);
        click("Пауза");
        assertTrue(shows("Смотреть"));
        int at = times().get(0), duration = times().get(1);
        assertTrue(times().toString(), duration > 60);
        // While paused the position stays put, so one forward seek gives exactly at + 10 and two
        // back seeks give at - 10, clamped at 0: for at = 4 the position goes 14, 4, 0.
        click("Вперёд 10 сек");
        assertEquals(at + 10, (int) times().get(0));
        click("Назад 10 сек", "Назад 10 сек");
        assertEquals(Math.max(0, at - 10), (int) times().get(0));
        click("Смотреть");
        assertTrue(shows("Пауза"));
        click("Следующая серия");
        // A different duration marks the next episode as loaded; once it plays, "Следующая серия"
        // can no longer be clicked.
        host.runUntil(() -> times().get(1) != duration, 10000);
        assertTrue(screen.print(), times().get(1) != duration && !screen.click("Следующая серия"));
        // Two heights are a choice: the quality control opens the series' releases.
        click("Качество · 720p");
        until("Breaking Bad · 1080p", "Качество · 720p");
        click("Назад");
        until("Breaking Bad", "Сейчас");
        // In the printed tree, "Сейчас" must be the very next node after "Серия 2", so the details
        // mark the episode that was playing.
        assertTrue(below("Серия 2"), below("Серия 2").startsWith("\"Серия 2\"\n        Text \"Сейчас\""));
    }

    @Test
    public void deepLinkOpensDetailsAndASharedLinkPlays() throws Exception {
        start(new Intent(Intent.ACTION_VIEW, Uri.parse("braleza://open?imdb=tt0133093&title=Matrix&year=1999&type=movie")));
        until("The Matrix", "2:16:00", "Смотреть");
        // A magnet link of the S02 release from the torrent content directory, delivered to the
        // running activity, opens the player directly.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(standin.Torrents.load(standin.Torrents.contentDir()).stream().filter(t -> t.name.contains("S02")).findFirst().get().magnet())));
        until("Видео", "Пауза", "Вперёд 10 сек");
    }

    @Test
    public void aTitlePlaysAndSwitchesToAnotherOfItsReleasesFromTheSamePosition() throws Exception {
        start(new Intent(Intent.ACTION_VIEW, Uri.parse("braleza://open?imdb=tt0133093&title=Matrix&year=1999&type=movie")));
        until("Смотреть");
        // The details open the title's best catalog release on the engine before it is played.
        String ahead = standin.Torrents.load(standin.Torrents.contentDir()).stream().filter(t -> t.name.startsWith("The.Matrix.1999.720p")).findFirst().get().hash;
        // The ready check is polled and then asserted, so a timeout fails here rather than later
        // at playback.
        host.runUntil(() -> CatalogCache.INSTANCE.hasReadyEngine(ahead), 10000);
        assertTrue(CatalogCache.INSTANCE.hasReadyEngine(ahead));
        click("Смотреть");
        until("Пауза");
        // The current quality label is read from the player; group() is its full text, which opens
        // the release list, and group(1) is its height.
        Matcher quality = Pattern.compile("Качество · (\\d+)p").matcher(screen.print());
        assertTrue(screen.print(), quality.find());
        click(quality.group());
        // The backend's search lists the releases under the title or the original title, each with its height.
        until("The Matrix · 1080p", "Матрица · 720p", "Матрица · 480p");
        host.runUntil(() -> times().get(0) > 1, 10000);
        int at = times().get(0), duration = times().get(1);
        // Picks a release other than the current one: 720p when playing 480p, otherwise 480p.
        click(quality.group(1).equals("480") ? "Матрица · 720p" : "Матрица · 480p");
        host.runUntil(() -> times().get(1) != duration, 10000);
        // The new release shows a new duration and resumes at or after the old position, and the
        // release list has closed.
        assertTrue(screen.print(), times().get(1) != duration && times().get(0) >= at && !shows("The Matrix · 1080p"));
    }
}
