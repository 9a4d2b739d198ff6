package unnamed;

/** Stand-in for the renamed payload a ResultCallback receives. */
public interface Payload {
}
