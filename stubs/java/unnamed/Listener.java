package unnamed;

/** Stand-in for the renamed listener a Dispatcher keeps. */
public interface Listener {
}
