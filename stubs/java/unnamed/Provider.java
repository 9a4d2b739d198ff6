package unnamed;

/** Stand-in for the renamed service provider interface that ServiceRegistry loads. */
public interface Provider {
}
