package unnamed;

/** Stand-in for Compose's State (short name): a value that the composition reads. */
public interface wh2 extends androidx.compose.runtime.State<Object> {
}
