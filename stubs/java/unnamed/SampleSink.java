package unnamed;

/** Stand-in for the renamed TrackOutput. */
public interface SampleSink {
    void writeMetadata(long time, int flags, int size, int offset, CryptoData cryptoData);

    void appendData(ParsableBytes source, int size, int flags);

    int readBuffered(InputReader source, int amount, boolean allowEndOfInput);

    void setFormat(TrackFormat format);

    void onSeek(long position);

    void writeSample(int length, ParsableBytes data);

    int readSample(InputReader source, int amount, boolean allowEndOfInput);
}
