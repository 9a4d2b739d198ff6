/*
 * Checks what MainActivity sets up at start and how TorrServerService runs the engine, with TMDB
 * and the backend both pointed at a closed port. Each test builds the activity and then polls
 * TorrServerService.mutableState through Host.runUntil, which also creates, commands and destroys
 * the service the app asked for. Two pieces of static state, the server state and the pending deep
 * link, are reset before each test. The teardown finishes and destroys the activity and waits for
 * the service to go. Tests that tear down by themselves set controller to null, so the teardown is
 * skipped.
 */
package com.braleza.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.braleza.app.torrserver.TorrServerService;

import java.io.File;

import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppPaths;
import unnamed.Arrangement;
import unnamed.DeepLinks;
import unnamed.Found;
import unnamed.SearchQuery;
import unnamed.ServerFailed;
import unnamed.ServerStopped;
import unnamed.PlaybackSettings;
import unnamed.TorrServerClient;
import unnamed.UpdateManager;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Host host = new Host();
    private ActivityController<MainActivity> controller;

    /** Neither TMDB nor the backend answers, whatever runs on this machine. */
    @BeforeClass
    public static void noServers() throws Exception {
        // The port was free and is closed again, so requests to it fail at connect.
        String closed = Host.closedAddress();
        System.setProperty("braleza.tmdb", closed);
        System.setProperty("braleza.backend", closed);
    }

    @AfterClass
    public static void clearServers() {
        System.clearProperty("braleza.tmdb");
        System.clearProperty("braleza.backend");
    }

    @Before
    public void reset() {
        // mutableState is static, so a Found or ServerFailed left by an earlier test would satisfy
        // this test's wait at once.
        TorrServerService.mutableState.setValue(null, ServerStopped.INSTANCE);
        DeepLinks.pendingLink.setValue(null, null);
    }

    @After
    public void quit() throws Exception {
        // Null when a test has already torn down and cleared it.
        if (controller != null) {
            controller.get().finish();
            controller.pause().stop().destroy();
            // Serves the stop request and waits up to 5 s for the service to be destroyed; a
            // timeout is ignored.
            host.runUntil(() -> host.service == null, 5000);
        }
    }

    private MainActivity start(Intent intent) {
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return controller.get();
    }

    private static Intent view(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    }

    private static boolean echoes() {
        // Any non-null answer on /echo counts as an engine listening where the client points.
        return new TorrServerClient().get("/echo") != null;
    }

    @Test
    public void startSetsUpTheDeviceAndTheApp() {
        // Written before start so that setup reads it into PlaybackSettings.uhdStutters; commit
        // writes synchronously.
        RuntimeEnvironment.getApplication().getSharedPreferences("device_video", 0).edit().putBoolean("uhd_stutters", true).commit();
        MainActivity activity = start(new Intent(Intent.ACTION_MAIN));
        assertTrue(PlaybackSettings.uhdStutters);
        assertFalse(PlaybackSettings.hdrSupported);
        assertEquals(new File(activity.getFilesDir(), "torrents"), AppPaths.torrentDir);
        assertTrue(AppPaths.torrentDir.isDirectory());
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertNotNull(Arrangement.engine);
        assertNotNull(UpdateManager.checkJob);
        // peek leaves the start request queued, so the teardown's runUntil still creates and then
        // destroys the service.
        assertEquals(TorrServerService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService().getComponent().getClassName());
    }

    @Test
    public void torrServerStartsFromTheBinaryAndStopsWithTheActivity() throws Exception {
        Host.installTorrServer();
        start(new Intent(Intent.ACTION_MAIN));
        // Allows up to 20 s, since the binary runs the engine as a separate Java process.
        assertTrue(host.runUntil(() -> TorrServerService.mutableState.getValue() instanceof Found, 20000));
        assertEquals("http://127.0.0.1:8090", ((Found) TorrServerService.mutableState.getValue()).value);
        Process process = (Process) host.service.get().serverManager.process;
        assertTrue(process.isAlive());
        // The settings are read back from the live engine over HTTP.
        JSONObject settings = new TorrServerClient().postSettings(new JSONObject().put("action", "get"));
        assertEquals(201326592L, settings.getLong("CacheSize"));
        assertEquals(120L, settings.getLong("ConnectionsLimit"));
        assertEquals(300L, settings.getLong("TorrentDisconnectTimeout"));

        // quit runs here to check the stop; controller is cleared so that the @After teardown does
        // not repeat it.
        quit();
        controller = null;
        assertEquals(ServerStopped.INSTANCE, TorrServerService.mutableState.getValue());
        // waitFor returns false if the process still runs after 5 s, so the engine must exit once
        // the activity is gone.
        assertTrue(process.waitFor(5, java.util.concurrent.TimeUnit.SECONDS));
    }

    @Test
    public void aRunningTorrServerIsReusedAndShutDown() throws Exception {
        File binary = Host.installTorrServer();
        // An engine started outside the app on port 8090, with its own data path under the cache
        // dir.
        Process own = new ProcessBuilder(binary.getPath(), "--port", "8090", "--path",
                new File(RuntimeEnvironment.getApplication().getCacheDir(), "own").getPath()).start();
        assertTrue(host.runUntil(StartTest::echoes, 20000));
        start(new Intent(Intent.ACTION_MAIN));
        assertTrue(host.runUntil(() -> TorrServerService.mutableState.getValue() instanceof Found, 20000));
        // A null process means the service reused the engine it found instead of starting its own.
        assertNull(host.service.get().serverManager.process);

        quit();
        controller = null;
        // Even though the app did not start it, this engine exits after the activity is destroyed.
        assertTrue(own.waitFor(5, java.util.concurrent.TimeUnit.SECONDS));
    }

    @Test
    public void aMissingOrExitingBinaryFailsTheStart() throws Exception {
        File binary = Host.installTorrServer();
        // With the binary deleted, the first start fails with a message that begins with the
        // missing-binary text.
        assertTrue(binary.delete());
        start(new Intent(Intent.ACTION_MAIN));
        assertTrue(host.runUntil(() -> TorrServerService.mutableState.getValue() instanceof ServerFailed, 10000));
        assertTrue(((ServerFailed) TorrServerService.mutableState.getValue()).message.startsWith("Нет бинарника: "));
        quit();

        // A script that exits with status 3 at once gives the second failure, whose message
        // carries that code.
        java.nio.file.Files.writeString(binary.toPath(), "#!/bin/sh\nexit 3\n");
        assertTrue(binary.setExecutable(true));
        // Reset by hand because @Before runs only once per test, and the first half left a
        // ServerFailed state.
        TorrServerService.mutableState.setValue(null, ServerStopped.INSTANCE);
        start(new Intent(Intent.ACTION_MAIN));
        assertTrue(host.runUntil(() -> TorrServerService.mutableState.getValue() instanceof ServerFailed, 10000));
        assertEquals("TorrServer завершился, код 3", ((ServerFailed) TorrServerService.mutableState.getValue()).message);
    }

    @Test
    public void aDeepLinkBecomesTheSearch() {
        // The %20 around Matrix is trimmed from the title; type movie sets isSeries to FALSE.
        MainActivity activity = start(view("braleza://open?imdb=tt0133093&title=%20Matrix%20&year=1999&type=movie"));
        SearchQuery query = (SearchQuery) DeepLinks.pendingLink.getValue();
        assertEquals("tt0133093", query.imdb);
        assertEquals("Matrix", query.title);
        assertEquals("1999", query.year);
        assertEquals(Boolean.FALSE, query.isSeries);

        // imdb=12 is not accepted, so imdb is null, and the two-digit year "08" becomes empty, yet
        // the query is still kept; type tv gives TRUE.
        activity.onNewIntent(view("braleza://open?imdb=12&title=Breaking%20Bad&year=08&type=tv"));
        query = (SearchQuery) DeepLinks.pendingLink.getValue();
        assertNull(query.imdb);
        assertEquals("", query.year);
        assertEquals(Boolean.TRUE, query.isSeries);

        // A missing title becomes "", and an unknown type leaves isSeries null.
        activity.onNewIntent(view("braleza://open?imdb=tt1234567&type=anime"));
        query = (SearchQuery) DeepLinks.pendingLink.getValue();
        assertEquals("", query.title);
        assertNull(query.isSeries);

        // Cleared first, so the null afterwards shows that a link carrying only imdb=bad sets no
        // query.
        DeepLinks.pendingLink.setValue(null, null);
        activity.onNewIntent(view("braleza://open?imdb=bad"));
        assertNull(DeepLinks.pendingLink.getValue());
    }
}
