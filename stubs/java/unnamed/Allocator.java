package unnamed;

/** Stand-in for the renamed Allocator. */
public interface Allocator {
}
