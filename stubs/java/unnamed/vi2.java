// Stand-in for renamed kotlin.text number parsing: Z = toIntOrNull.
package unnamed;

import kotlin.text.StringsKt;

public final class vi2 {
    private vi2() {
    }

    public static Integer Z(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static boolean Y(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
