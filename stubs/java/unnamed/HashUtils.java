package unnamed;

import java.util.Arrays;

/** Stand-in for hash helpers: the data-class hashCode steps (combine), toString's end (finish), remember { FocusRequester() } (newCheck, as jg0.h). */
public final class HashUtils {
    private HashUtils() {
    }

    public static ConditionCheck newCheck(Composer composer) {
        return (ConditionCheck) jg0.h(composer);
    }

    public static int combine(float value, int accumulated, int multiplier) {
        return (accumulated + Float.hashCode(value)) * multiplier;
    }

    public static String finish(StringBuilder text, float value, char end) {
        return text.append(value).append(end).toString();
    }

    public static int combine(int... values) {
        return Arrays.hashCode(values);
    }
}
