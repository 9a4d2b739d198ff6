package unnamed;

/** Stand-in for Compose's State (short name): a value that the composition reads. */
public interface ComposeState extends androidx.compose.runtime.State<Object> {
}
