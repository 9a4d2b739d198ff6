package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** Stand-in for the renamed kotlin.text.StringsKt: indexOfAny, split, trim, take. */
public final class Strings {
    private Strings() {
    }

    public static int indexOfAny(String text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    /** split(delimiters) with ignoreCase and limit left at their defaults (the mask). */
    public static List<String> split(String text, char[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim(text);
    }

    public static String take(String text, int count) {
        return StringsKt.take(text, count);
    }
}
