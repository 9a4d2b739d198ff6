package unnamed;

import java.lang.reflect.Constructor;

/** Stand-in for the renamed extension loader: the constructor of an optional extractor class. */

public final class e20 {
    public final String className;

    public e20(String className) {
        this.className = className;
    }

    public Constructor d() throws ClassNotFoundException, NoSuchMethodException {
        return Class.forName(className).getConstructor();
    }
}
