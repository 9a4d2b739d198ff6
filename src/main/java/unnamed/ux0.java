package unnamed;

import java.util.Objects;

/** The app's own duration text (A), details separator (f) and rating badge (j), and stand-ins for renamed stdlib and UI helpers: areEqual (m), compare (u), key scroll-and-focus (h), AnimationState.copy (w). */
public class ux0 {
    public static boolean m(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static int u(long first, long second) {
        return Long.compare(first, second);
    }

    /** Seconds as "H:MM:SS", or "M:SS" under an hour. */
    public static String A(int seconds) {
        int hours = seconds / 3600, minutes = seconds % 3600 / 60, rest = seconds % 60;
        return hours > 0 ? String.format("%d:%02d:%02d", hours, minutes, rest) : String.format("%d:%02d", minutes, rest);
    }

    /** The " · " between two details. */
    public static void f(Composer composer, int changed) {
        Widgets.text("·", composer);
    }

    /** A badge showing {@code text} on {@code color}. */
    public static void j(String text, long color, Composer composer, int changed) {
        composer.emit("Badge", ModifierChain.EMPTY, null);
        Widgets.text(text, composer);
        composer.endNode();
    }

    /** Launches, in {@code scope}, the move of focus to {@code requester}. */
    public static void h(i00 scope, q41 target, mj0 requester, int mask) {
        Coroutines.launch(scope, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> requester.a(), 3);
    }

    public static AnimationState w(AnimationState state, float value) {
        return new AnimationState(state.converter, value, state.velocity, state.lastFrameTimeNanos, state.finishedTimeNanos, state.l);
    }
}
