package unnamed;

import android.os.Build;

/** Stand-in for the renamed media Util: device info, encoding's minimum SDK, channel count to mask. */

public final class MediaUtil {
    public static final String a = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;

    private MediaUtil() {
    }

    /** The first SDK that can play an encoding directly (E-AC-3 JOC, AC-4 and the like need newer ones). */
    public static int l(int encoding) {
        switch (encoding) {
            case 18: // ENCODING_E_AC3_JOC
                return 28;
            case 17: // ENCODING_AC4
                return 28;
            case 20: // ENCODING_OPUS
                return 30;
            default:
                return 21;
        }
    }

    /** Util.getAudioTrackChannelConfig */
    public static int m(int channelCount) {
        switch (channelCount) {
            case 1: return 4;
            case 2: return 12;
            case 3: return 28;
            case 4: return 204;
            case 5: return 220;
            case 6: return 252;
            case 7: return 1276;
            case 8: return 6396;
            case 10: return 737532;
            case 12: return 743676;
            default: return 0;
        }
    }
}
