package unnamed;

/** Stand-in for the data-class hashCode and toString steps, and remember { FocusRequester() } (newCheck, as jg0.h). */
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
}
