package unnamed;

import java.io.File;

/** Stand-in for a renamed grab-bag; here the folder of cached .torrent files. */
public final class AppPaths {
    public static File torrentDir;

    private AppPaths() {
    }

    public static VectorIcon keyboardArrowLeft;
}
