package unnamed;

import java.util.List;

/** Stand-in for a built ImageVector under every name the files hold it by; it keeps its name and paths. */
public final class VectorImage implements ImageVectorType, ImageVector2, VectorIcon, Icon {
    public final String name;
    public final List<List<PathSegment>> paths;

    public VectorImage(String name, List<List<PathSegment>> paths) {
        this.name = name;
        this.paths = paths;
    }

    @Override
    public String toString() {
        return name;
    }
}
