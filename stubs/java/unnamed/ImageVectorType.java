package unnamed;

/** Stand-in for ImageVector under the name one file uses (see VectorImage). */
public interface ImageVectorType {
}
