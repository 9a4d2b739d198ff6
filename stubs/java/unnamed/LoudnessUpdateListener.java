package unnamed;

import android.media.LoudnessCodecController;

/** Stand-in for the renamed loudness update listener; it keeps the parameters it is given. */

public final class LoudnessUpdateListener implements LoudnessCodecController.OnLoudnessCodecUpdateListener {
}
