package unnamed;

import java.nio.ByteBuffer;

/** Stand-in for the renamed Sonic sample-type strategy (float or short samples); not Media3's public AudioProcessor. */

public interface AudioProcessor {
    void clearRange(int start, int frames);

    void computeAverages(int start, int skip);

    void crossfade(int frames, int channels, int outFrame, int rampDownFrame, int rampUpFrame);

    void flush();

    int findLag(int minPeriod, int maxPeriod);

    Object getInputSamples();

    Object getOutputSamples();

    Object getScratchSamples();

    int getElementSize();

    int estimatePeriod(int start, int minPeriod, int maxPeriod);

    void interpolate(int frame, long outputRate, long inputRate);

    void readFrom(int byteCount, ByteBuffer buffer);

    void reserveInput(int frames);

    void reserveOutput(int frames);

    void reserveScratch(int frames);

    void saveCost();

    boolean isStable();

    void writeTo(int frames, ByteBuffer buffer);
}
