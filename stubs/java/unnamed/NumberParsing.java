package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for the renamed kotlin.text String.toIntOrNull. */
public final class NumberParsing {
    private NumberParsing() {
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
