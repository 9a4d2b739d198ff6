/*
 * Unlike Kotlin, trim and isBlank here treat no-break spaces as text.
 */
package unnamed;

/** Stand-in for renamed kotlin.text calls: trim, take, isBlank. */
public final class StringUtil {
    private StringUtil() {
    }

    public static CharSequence trim(String text) {
        return text.strip();
    }

    public static String take(String text, int count) {
        return text.substring(0, Math.min(count, text.length()));
    }

    public static boolean isBlank(CharSequence text) {
        return text.toString().isBlank();
    }
}
