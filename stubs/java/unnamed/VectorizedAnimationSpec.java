package unnamed;

/** Stand-in for the renamed VectorizedAnimationSpec. */
public interface VectorizedAnimationSpec {
}
