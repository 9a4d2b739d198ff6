package unnamed;

import java.lang.reflect.Constructor;

/** Stand-in for the renamed extension loader: the constructor of an optional extractor class. */

public final class ExtensionLoader {
    public final String className;

    public ExtensionLoader(String className) {
        this.className = className;
    }

    public Constructor d() throws ClassNotFoundException, NoSuchMethodException {
        return Class.forName(className).getConstructor();
    }
}
