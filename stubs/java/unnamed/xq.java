package unnamed;

/** Stand-in for the renamed Flow: collect (g). */
public interface xq {
    Object g(bi0 collector, fz continuation);
}
