/*
 * Delegates to Kotlin's removeSuffix.
 */
package unnamed;

/** Stand-in for kotlin.text removeSuffix. */
public final class StringExtensions {
    public static String removeSuffix(String text, String suffix) {
        return kotlin.text.StringsKt.removeSuffix(text, suffix);
    }
}
