package unnamed;

import android.media.LoudnessCodecController;

/** Stand-in for the renamed LoudnessCodecController.create call. */

public final class ae {
    private ae() {
    }

    public static LoudnessCodecController a(int sessionId, b91 listener) {
        return LoudnessCodecController.create(sessionId, Runnable::run, listener);
    }
}
