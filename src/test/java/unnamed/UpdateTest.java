/*
 * Tests the app's self-update flow against a local HTTP backend. A blocking run of SuspendBlock
 * fills UpdateManager.updateState. installUpdate then moves that state through the permission,
 * installing and error states, and MainActivity's lifecycle sends the install intent. Before each
 * test the backend starts again, the backend and TMDB system properties are set, updateState is
 * reset to Idle and declinedVersionCode to 0. The reset is needed because UpdateManager keeps both
 * as static state that every test shares.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.braleza.app.MainActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import standin.BackendStandIn;

/** The self-update against the backend stand-in's version.json and its version 16 APK. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    private HttpServer backend;
    private final android.app.Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        // The port the server actually bound is read back from its address to build the backend
        // property, so the test never depends on a fixed port.
        backend = BackendStandIn.start(0);
        System.setProperty(StringUtils.BACKEND_PROPERTY, "http://127.0.0.1:" + backend.getAddress().getPort());
        System.setProperty(TmdbRepository.TMDB_PROPERTY, com.braleza.app.Host.closedAddress());
        UpdateManager.updateState.updateState(null, UpdateStates.Idle);
        UpdateManager.declinedVersionCode = 0;
    }

    @After
    public void stop() {
        backend.stop(0);
        // Clearing the properties keeps later tests from reading this test's server address after
        // the server has stopped.
        System.clearProperty(StringUtils.BACKEND_PROPERTY);
        System.clearProperty(TmdbRepository.TMDB_PROPERTY);
    }

    private void check() throws InterruptedException {
        // runBlocking runs the SuspendBlock to completion on the test thread, so the state it
        // leaves in updateState can be asserted right after.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                new SuspendBlock(app, null, (byte) 6).invoke(scope, continuation));
    }

    /**
     * Builds a version 16 offer with a null hash and the given minimum version code.
     */
    private UpdateInfo info(int minVersionCode) {
        return new UpdateInfo(16, "1.16", "braleza-16.apk", null, null, minVersionCode);
    }

    @Test
    public void checkOffersANewerVersionUnlessDeclined() throws Exception {
        check();
        UpdateReady ready = (UpdateReady) UpdateManager.updateState.getValue();
        assertEquals(16, ready.info.versionCode);
        // The offered hash has 64 characters, the length of a hex SHA-256 digest that is later
        // compared with the downloaded file.
        assertEquals(64, ready.info.sha256.length());

        UpdateManager.cancelUpdate();
        assertEquals(UpdateStates.Idle, UpdateManager.updateState.getValue());
        // After cancelUpdate the same version is not offered again: a second check leaves the
        // state at Idle.
        check();
        assertEquals(UpdateStates.Idle, UpdateManager.updateState.getValue());

        // With minVersionCode 16 the offer can't be dismissed, so cancelUpdate leaves UpdateReady
        // in place.
        UpdateManager.updateState.updateState(null, new UpdateReady(info(16)));
        UpdateManager.cancelUpdate();
        assertTrue(UpdateManager.updateState.getValue() instanceof UpdateReady);
    }

    @Test
    public void aValidDownloadInstallsAndResumeMovesTheStates() throws Exception {
        File apk = new File(app.getCacheDir(), "update/braleza-update.apk");
        apk.getParentFile().mkdirs();
        // The APK is placed in advance where the download lands, and info(0) carries no hash.
        // installUpdate therefore reaches UpdateNeedsPermission by the time it returns, without
        // any polling.
        Files.copy(new File("stubs/server/data/update/braleza-16.apk").toPath(), apk.toPath());
        UpdateInfo info = info(0);

        UpdateManager.installUpdate(app, info);
        assertTrue(UpdateManager.updateState.getValue() instanceof UpdateNeedsPermission);

        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        // Version 16 is marked declined before the activity starts, yet the install intent is
        // still sent; the pending install is not blocked by the declined code.
        UpdateManager.declinedVersionCode = 16;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Intent install;
        // Skips started activities without a MIME type until the first typed intent. A null ends
        // the loop and makes the next assertion fail.
        do install = shadowOf(app).getNextStartedActivity();
        while (install != null && install.getType() == null);
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The URI has the form authority, then the root key update, then the file's path relative
        // to that root.
        assertEquals("content://com.braleza.app.updates/update/braleza-update.apk", install.getData().toString());
        assertTrue(UpdateManager.updateState.getValue() instanceof UpdateInstalling);

        // Returning to the activity while UpdateInstalling moves the state back to UpdateReady.
        controller.pause().resume();
        assertTrue(UpdateManager.updateState.getValue() instanceof UpdateReady);
        controller.pause().stop().destroy();
    }

    /**
     * Polls every 25 ms, up to 200 times (about 5 seconds). It returns whatever state holds at the
     * end without throwing, so each caller asserts the type itself.
     */
    private Object awaitState(Class<?> type) throws InterruptedException {
        for (int i = 0; i < 200 && !type.isInstance(UpdateManager.updateState.getValue()); i++) Thread.sleep(25);
        return UpdateManager.updateState.getValue();
    }

    @Test
    public void downloadIsVerifiedBeforeItInstalls() throws Exception {
        File apk = new File(app.getCacheDir(), "update/braleza-update.apk");
        // Deleting the cached file forces a real download from the backend, and denied install
        // permission makes a good download stop at UpdateNeedsPermission.
        apk.delete();
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(false);
        check();
        UpdateInfo offered = ((UpdateReady) UpdateManager.updateState.getValue()).info;
        UpdateManager.installUpdate(app, offered);
        Object state = awaitState(UpdateNeedsPermission.class);
        assertTrue(String.valueOf(state), state instanceof UpdateNeedsPermission);
        // The downloaded file's SHA-256 equals the offered hash, so the download completed byte
        // for byte.
        assertEquals(offered.sha256, UpdateManager.computeSha256(apk));

        apk.delete();
        // Sets the first byte of the expected hash to zero so that it no longer matches the served
        // file.
        UpdateManager.installUpdate(app, new UpdateInfo(16, "1.16", "braleza-16.apk", "00" + offered.sha256.substring(2), null, 0));
        UpdateError error = (UpdateError) awaitState(UpdateError.class);
        assertEquals("Файл обновления повреждён, попробуйте ещё раз", error.message);
        // After the hash mismatch the downloaded file is removed.
        assertTrue(!apk.exists());
    }
}
