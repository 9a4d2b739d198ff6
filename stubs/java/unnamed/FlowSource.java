package unnamed;

/** Stand-in for the renamed flow a StateContinuation collects. */
public interface FlowSource {
}
