package unnamed;

/**
 * Stand-in for renamed kotlin.text calls; {@code trimmedBaseUrl} is trimEnd of the backend's address,
 * a setting (system property {@code braleza.backend}) that points at the backend on this machine.
 */
public final class StringUtils {
    public static final String BACKEND_PROPERTY = "braleza.backend";

    private StringUtils() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, text.length() - suffix.length(), suffix, 0, suffix.length());
    }

    public static boolean isBlank(String text) {
        return text == null || text.isBlank();
    }

    public static String trimmedBaseUrl(char trailing) {
        String url = System.getProperty(BACKEND_PROPERTY, "http://127.0.0.1:8091");
        int end = url.length();
        while (end > 0 && url.charAt(end - 1) == trailing) end--;
        return url.substring(0, end);
    }
}
