package unnamed;

/** Stand-in for the renamed source a Dispatcher is made for. */
public interface Source {
}
