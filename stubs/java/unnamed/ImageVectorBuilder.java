package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for ImageVector.Builder (short name): named paths, then the built image. */
public class ImageVectorBuilder {
    public final String name;
    private final ArrayList<List<PathSegment>> paths = new ArrayList<>();

    /**
     * Only the name is kept, whereas Compose's ImageVector also keeps size, viewport and tint.
     */
    public ImageVectorBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint,
               int blendMode, boolean autoMirror, int mask) {
        this.name = name;
    }

    public static void a(ImageVectorBuilder builder, List nodes, Object fill) {
        builder.paths.add(new ArrayList<>(nodes));
    }

    public VectorImage b() {
        return new VectorImage(name, paths);
    }

    public VectorImage build() {
        return b();
    }
}
