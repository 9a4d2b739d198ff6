package unnamed;

/** Stand-in for the renamed track output of a chunk (a TrackOutput). */
public interface ChunkSink extends SampleSink {
}
