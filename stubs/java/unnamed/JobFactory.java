package unnamed;

import java.io.IOException;
import java.io.Reader;

import kotlinx.coroutines.SupervisorKt;

/** Stand-in for renamed kotlinx.coroutines and stdlib helpers: SupervisorJob() and Reader.readText(). */
public final class JobFactory {
    private JobFactory() {
    }

    public static ScopeJob create() {
        return new ScopeJob(SupervisorKt.SupervisorJob(null));
    }

    public static String readText(Reader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[8192];
        for (int read; (read = reader.read(buffer)) >= 0; ) {
            text.append(buffer, 0, read);
        }
        return text.toString();
    }
}
