package unnamed;

/** Stand-in for the data-class hashCode and toString steps. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(float value, int accumulated, int multiplier) {
        return (accumulated + Float.hashCode(value)) * multiplier;
    }

    public static String finish(StringBuilder text, float value, char end) {
        return text.append(value).append(end).toString();
    }
}
