package unnamed;

/** Stand-in for the renamed FlowCollector. */
public interface CollectorSink {
}
