package unnamed;

/** Stand-in for the renamed Flow: collect (g). */
public interface CollectableFlow {
    Object g(CollectorSink collector, CoroutineContinuation continuation);
}
