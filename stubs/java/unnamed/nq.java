package unnamed;

import android.content.Context;
import android.media.AudioManager;

/** Stand-in for renamed helpers: the AudioManager of a context (y), launch (J). */

public final class nq {
    private nq() {
    }

    public static AudioManager y(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static StandaloneCoroutine J(i00 scope, kotlin.coroutines.CoroutineContext context, Object block, int mask) {
        return new StandaloneCoroutine(Coroutines.launch(scope, context, block, mask).job);
    }
}
