package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for renamed kotlin.text calls: startsWith(prefix, ignoreCase), toIntOrNull. */
public final class NumberUtil {
    private NumberUtil() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
