package unnamed;

/** Stand-in for a renamed type that several roles share (shapes, list states, actions): it is only handed on. */
public interface q41 {
}
