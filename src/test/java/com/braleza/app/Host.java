package com.braleza.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.speech.RecognizerIntent;

import com.braleza.app.torrserver.TorrServerService;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;

import unnamed.VoiceSearchKt;

/**
 * The host's part that Robolectric leaves out: the installer puts the TorrServer stand-in into
 * nativeLibraryDir as libtorrserver.so, started or stopped services are created or destroyed, and a
 * speech recognizer answers the app's speech intent.
 */
public final class Host {
    public ServiceController<TorrServerService> service;

    /** Installs the stand-in as the engine binary: a script that runs it on this JVM's java. */
    public static File installTorrServer() throws IOException, URISyntaxException {
        Application app = RuntimeEnvironment.getApplication();
        Path classes = Paths.get(ClassLoader.getSystemClassLoader().getResource("standin/TorrServerStandIn.class").toURI())
                .getParent().getParent();
        Path lib = Files.createDirectories(app.getFilesDir().toPath().getParent().resolve("lib"));
        Path binary = lib.resolve("libtorrserver.so");
        String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
        Files.writeString(binary, "#!/bin/sh\nexec '" + java + "' -cp '" + classes + "' standin.TorrServerStandIn \"$@\"\n");
        binary.toFile().setExecutable(true);
        app.getApplicationInfo().nativeLibraryDir = lib.toString();
        return binary.toFile();
    }

    /** An address where nothing answers: a free port, closed again. */
    public static String closedAddress() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort();
        }
    }

    /** Installs a speech recognizer: an activity that resolves the app's speech intent. */
    public static void installRecognizer() {
        ResolveInfo recognizer = new ResolveInfo();
        recognizer.activityInfo = new ActivityInfo();
        recognizer.activityInfo.packageName = "speech";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(VoiceSearchKt.createSpeechIntent(), recognizer);
    }

    /** The recognizer hears {@code text}: it answers the speech activity the app started, if it did. */
    public static boolean say(Activity activity, String text) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        if (request == null || !RecognizerIntent.ACTION_RECOGNIZE_SPEECH.equals(request.intent.getAction())) return false;
        Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of(text)));
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, heard);
        return true;
    }

    /** Runs what the app asked of the system: starts or stops TorrServerService. */
    public void serveServices() {
        Application app = RuntimeEnvironment.getApplication();
        Intent started = shadowOf(app).getNextStartedService();
        if (started != null && service == null) {
            service = Robolectric.buildService(TorrServerService.class, started).create().startCommand(0, 1);
        } else if (started != null) {
            service.withIntent(started).startCommand(0, 2);
        }
        if (shadowOf(app).getNextStoppedService() != null && service != null) {
            service.destroy();
            service = null;
        }
    }

    /** Lets the main looper and the host run until {@code done} holds or {@code millis} pass. */
    public boolean runUntil(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            serveServices();
            if (done.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            Thread.sleep(20);
        }
    }
}
