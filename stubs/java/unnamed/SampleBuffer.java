package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the renamed buffering track output: it keeps sample bytes and the sample sizes written. */

public final class SampleBuffer implements SampleSink {
    public final ByteArrayOutputStream data = new ByteArrayOutputStream();
    public final List<Integer> sampleSizes = new ArrayList<>();
    public TrackFormat format;

    @Override
    public void writeMetadata(long time, int flags, int size, int offset, CryptoData cryptoData) {
        sampleSizes.add(size);
    }

    @Override
    public void appendData(ParsableBytes source, int size, int flags) {
        writeSample(size, source);
    }

    @Override
    public int readBuffered(InputReader source, int amount, boolean allowEndOfInput) {
        return readSample(source, amount, allowEndOfInput);
    }

    @Override
    public void setFormat(TrackFormat format) {
        this.format = format;
    }

    @Override
    public void onSeek(long position) {
    }

    @Override
    public void writeSample(int length, ParsableBytes source) {
        data.write(source.data, source.position, length);
        source.position += length;
    }

    @Override
    public int readSample(InputReader source, int amount, boolean allowEndOfInput) {
        byte[] buffer = new byte[amount];
        // allowEndOfInput is ignored here, while ExoPlayer's sample queue throws EOFException at
        // the end of input when that flag is false.
        int read = source.read(buffer, 0, amount);
        if (read > 0) {
            data.write(buffer, 0, read);
        }
        return read;
    }
}
