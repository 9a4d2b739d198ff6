package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for the renamed kotlin.text CharSequence.contains(other, ignoreCase). */
public final class StringOps {
    private StringOps() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
