package unnamed;

/** Stand-in for kotlinx Job under its short name: {@code c} cancels. */
public interface JobHandle {
    void c(java.util.concurrent.CancellationException cause);
}
