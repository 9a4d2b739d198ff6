// Stand-in for renamed kotlin.text calls: t0/u0 = split, p0 = removePrefix, B0 = trim, k0 = isBlank, b0 = contains.
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

public final class oi2 {
    private oi2() {
    }

    public static List t0(CharSequence text, char[] delimiters, int limit) {
        return StringsKt.split(text, delimiters, false, limit);
    }

    public static List u0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String p0(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static CharSequence B0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean k0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean b0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
