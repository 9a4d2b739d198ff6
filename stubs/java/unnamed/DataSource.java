package unnamed;

/** Stand-in for the renamed DataSource. */
public interface DataSource {
}
