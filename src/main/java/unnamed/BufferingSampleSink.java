/*
 * Routes sample data either into an in-memory SampleBuffer or straight to the wrapped ChunkSink,
 * checking the bufferEnabled flag on every call. Format changes always go to the primary sink, so
 * the format is set even while data is being held back. Seek notifications are dropped.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BufferingSampleSink implements SampleSink {
    public final ChunkSink primary;
    public final ChunkSink sampleData;
    public final SampleBuffer buffer;
    public final AtomicBoolean bufferEnabled;

    public BufferingSampleSink(ChunkSink primary) {
        this.primary = primary;
        // sampleData is the same object as primary; activeSink returns it whenever buffering is
        // off.
        this.sampleData = primary;
        this.buffer = new SampleBuffer();
        // Starts disabled, so data goes to primary until some caller sets the flag.
        this.bufferEnabled = new AtomicBoolean(false);
    }

    // Sample data goes to the buffer while buffering is enabled, otherwise to the sink.
    public final SampleSink activeSink() {
        return bufferEnabled.get() ? buffer : sampleData;
    }

    @Override public void writeMetadata(long time, int flags, int size, int offset, CryptoData cryptoData) { activeSink().writeMetadata(time, flags, size, offset, cryptoData); }
    @Override public void appendData(ParsableBytes source, int size, int flags) { activeSink().appendData(source, size, flags); }
    @Override public int readBuffered(InputReader source, int amount, boolean flag) { return activeSink().readBuffered(source, amount, flag); }
    @Override public void setFormat(TrackFormat format) { primary.setFormat(format); }
    @Override public void onSeek(long position) {}
    @Override public void writeSample(int length, ParsableBytes data) { activeSink().writeSample(length, data); }
    @Override public int readSample(InputReader source, int amount, boolean flag) { return activeSink().readSample(source, amount, flag); }
}
