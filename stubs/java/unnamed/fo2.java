package unnamed;

/** Stand-in for TextStyle. */
public class fo2 {
}
