package unnamed;

/** Stand-in for the renamed target a Dispatcher is made for. */
public interface Target {
}
