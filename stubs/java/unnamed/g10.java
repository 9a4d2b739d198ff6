package unnamed;

/** Stand-in for the renamed DataSource. */
public interface g10 {
}
