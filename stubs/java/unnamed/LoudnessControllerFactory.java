package unnamed;

import android.media.LoudnessCodecController;

/** Stand-in for the renamed LoudnessCodecController.create call. */

public final class LoudnessControllerFactory {
    private LoudnessControllerFactory() {
    }

    public static LoudnessCodecController a(int sessionId, LoudnessUpdateListener listener) {
        return LoudnessCodecController.create(sessionId, Runnable::run, listener);
    }
}
