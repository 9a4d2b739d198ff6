package unnamed;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/** Stand-in for a renamed grab-bag: the folder of cached .torrent files; createCoroutineUnintercepted, intercepted, startCoroutineUninterceptedOrReturn. */
public final class AppPaths {
    public static File torrentDir;

    private AppPaths() {
    }

    public static VectorIcon keyboardArrowLeft;

    public static Continuation createCoroutine(Object receiver, Continuation completion, Function2 block) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    public static Object startDirect(Function2 block, Object receiver, Continuation completion) {
        return block.invoke(receiver, completion);
    }

    /**
     * Builds a new icon on every call and adds no paths before build(), whereas material-icons
     * caches a drawn ImageVector.
     */
    public static Icon playIcon() {
        return new IconBuilder("Filled.PlayArrow", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build();
    }

    public static Icon subtitlesIcon() {
        return new IconBuilder("Filled.Subtitles", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build();
    }
}
