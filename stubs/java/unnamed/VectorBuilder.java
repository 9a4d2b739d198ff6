package unnamed;

import java.util.List;

/** Stand-in for ImageVector.Builder under the name one file uses (see ImageVectorBuilder). */
public class VectorBuilder extends ImageVectorBuilder {
    public VectorBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint,
              int blendMode, boolean autoMirror, int mask) {
        super(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, mask);
    }

    public static void addPath(ImageVectorBuilder builder, List nodes, Object fill) {
        a(builder, nodes, fill);
    }
}
