package unnamed;

import android.util.Log;

/** Stand-in for a renamed logging helper. */
public final class Logs {
    private Logs() {
    }

    public static void info(String message) {
        Log.i("Braleza", message);
    }
}
