/*
 * Runs the app inside Robolectric as a scriptable console. main stores the optional start URI as a
 * system property and runs the single test through JUnit. run starts the services the host
 * installs, launches MainActivity, and then runs each stdin command against the activity's
 * composition. After every command it advances the host and drains the main looper before reading
 * the next line.
 */
package com.braleza.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.braleza.app.torrserver.TorrServerService;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.Composition;
import unnamed.DeepLinks;
import unnamed.UpdateManager;

/**
 * The start: Robolectric is the host that launches MainActivity (with an optional data URI) and
 * then follows commands from standard input, one per line:
 * screen | click TEXT | key CODE | intent URI | allow-install | say TEXT | state | wait MS | quit
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /** Robolectric loads this class again in its sandbox, so the URI travels as a system property. */
    public static void main(String[] args) {
        // An empty string stands for "no URI", which run turns into a plain ACTION_MAIN launch.
        System.setProperty("braleza.start", args.length > 0 ? args[0] : "");
        org.junit.runner.Result result = JUnitCore.runClasses(AppStart.class);
        for (Failure failure : result.getFailures()) System.err.println(failure.getTrace());
        // The exit code is 0 only when the test passed, so a script can tell a thrown exception
        // (such as a bad "key" number) from a clean "quit".
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        String data = System.getProperty("braleza.start");
        // Under an ordinary test runner the property is unset, so the test does nothing instead of
        // blocking on stdin.
        if (data == null) return;
        Host host = new Host();
        Host.installTorrServer();
        Host.installRecognizer();
        Intent launch = data.isEmpty() ? new Intent(Intent.ACTION_MAIN) : new Intent(Intent.ACTION_VIEW, Uri.parse(data));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        MainActivity activity = controller.get();
        System.out.println("started " + activity.getComponentName().flattenToShortString());
        // The condition never holds, so this simply lets the host run for the full 200 ms after
        // launch.
        host.runUntil(() -> false, 200);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            // A limit of 2 keeps spaces inside the argument: "click Play all" gives the command
            // "click" and the argument "Play all". An empty line gives "", which the case for ""
            // ignores.
            String[] command = line.trim().split(" ", 2);
            String argument = command.length > 1 ? command[1] : "";
            switch (command[0]) {
                case "screen" -> System.out.print(composition(activity).print());
                case "click" -> System.out.println(composition(activity).click(argument) ? "clicked " + argument : "no control " + argument);
                case "key" -> {
                    int code = Integer.parseInt(argument);
                    // Sends a down event and then an up event, so each "key" is one complete
                    // press.
                    composition(activity).key(new KeyEvent(KeyEvent.ACTION_DOWN, code));
                    composition(activity).key(new KeyEvent(KeyEvent.ACTION_UP, code));
                }
                case "intent" -> controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(argument)));
                case "allow-install" -> {
                    // The user allows installs from this app in the system settings and comes back to it.
                    shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
                    controller.pause().resume();
                }
                case "say" -> System.out.println(Host.say(activity, argument) ? "said " + argument : "no speech request");
                case "state" -> {
                    System.out.println("server: " + TorrServerService.mutableState.getValue());
                    System.out.println("update: " + UpdateManager.updateState.getValue());
                    System.out.println("pending link: " + DeepLinks.pendingLink.getValue());
                }
                case "wait" -> host.runUntil(() -> false, Long.parseLong(argument));
                case "quit" -> {
                    activity.finish();
                    controller.pause().stop().destroy();
                    // After the activity is torn down, waits up to 5000 ms for the host's service
                    // to be released, then reports the server state it left behind.
                    host.runUntil(() -> host.service == null, 5000);
                    System.out.println("server: " + TorrServerService.mutableState.getValue());
                    return;
                }
                case "" -> { }
                default -> System.out.println("commands: screen | click TEXT | key CODE | intent URI | allow-install | say TEXT | state | wait MS | quit");
            }
            // Runs posted work and the main looper after each command, so "screen" and "state" see
            // what the previous command caused.
            host.runUntil(() -> false, 50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static Composition composition(MainActivity activity) {
        // The composition is stored in the tag of the content view's first child; a different tag
        // there fails this cast.
        return (Composition) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).getTag();
    }
}
