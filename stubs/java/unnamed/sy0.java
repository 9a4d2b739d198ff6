package unnamed;

/** Stand-in for kotlinx Job under its short name: {@code c} cancels. */
public interface sy0 {
    void c(java.util.concurrent.CancellationException cause);
}
