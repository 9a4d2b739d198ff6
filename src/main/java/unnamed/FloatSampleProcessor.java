/*
 * Does the sample arithmetic of a pitch and rate changer on float audio held in three interleaved
 * buffers (input, output and scratch), each laid out frame by frame with one sample per channel.
 * readFrom appends bytes after config.inputFrames and writeTo drains the output buffer from its
 * start, with the reserve methods growing a buffer beforehand. searchPeriod picks the period whose
 * summed difference divided by the period is lowest, on raw input through estimatePeriod or on the
 * computeAverages values through findLag. It also keeps best and worst costs, which isStable
 * compares with the value saveCost kept. crossfade and interpolate build output frames, and flush
 * clears the costs.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.Arrays;

public final class FloatSampleProcessor implements AudioProcessor {
    public final PitchConfig config;
    public float[] inputSamples;
    public float[] outputSamples;
    public float[] scratchSamples;
    /**
     * Costs from the last searchPeriod call: highestCost is the worst diff divided by its period,
     * lowestCost the best, and prevLowestCost a lowestCost copied by saveCost.
     */
    public double highestCost;
    public double lowestCost;
    public double prevLowestCost;
    /**
     * One value per group of skip frames; maxFrames entries hold every group, since count is
     * maxFrames / skip.
     */
    public final float[] channelAverages;

    public FloatSampleProcessor(PitchConfig config) {
        this.config = config;
        int maxFrames = config.maxFrames;
        this.channelAverages = new float[maxFrames];
        int size = maxFrames * config.channels;
        this.inputSamples = new float[size];
        this.outputSamples = new float[size];
        this.scratchSamples = new float[size];
    }

    @Override
    public final void clearRange(int start, int frames) {
        // start is a sample index, not a frame, while frames is scaled by channels: with 2
        // channels, start 6 and frames 3 clear samples 6 through 11.
        for (int i = 0; i < this.config.channels * frames; ++i) {
            this.inputSamples[start + i] = 0.0F;
        }

    }

    @Override
    public final void computeAverages(int start, int skip) {
        PitchConfig config = this.config;
        int count = config.maxFrames / skip;
        int channels = config.channels;
        int samplesPerAverage = skip * channels;
        int offset = start * channels;

        for (int i = 0; i < count; ++i) {
            double sum = 0.0;

            // Each average spans skip whole frames over all channels from frame start; with skip 2
            // and 2 channels, four samples give one value.
            for (int j = 0; j < samplesPerAverage; ++j) {
                sum += this.inputSamples[i * samplesPerAverage + offset + j];
            }

            this.channelAverages[i] = (float) (sum / samplesPerAverage);
        }

    }

    @Override
    public final void crossfade(int frames, int channels, int outFrame, int rampDownFrame, int rampUpFrame) {
        float[] output = this.outputSamples;
        float[] input = this.inputSamples;

        for (int channel = 0; channel < channels; ++channel) {
            int outIndex = outFrame * channels + channel;
            int rampUpIndex = rampUpFrame * channels + channel;
            int rampDownIndex = rampDownFrame * channels + channel;

            for (int t = 0; t < frames; ++t) {
                // Linear fade: at t = 0 the output equals the ramp-down sample and moves toward
                // the ramp-up one; with frames 4 and t 1 it is (3 × down + 1 × up) / 4.
                float rampDown = input[rampDownIndex] * (frames - t);
                output[outIndex] = (input[rampUpIndex] * t + rampDown) / frames;
                outIndex += channels;
                rampDownIndex += channels;
                rampUpIndex += channels;
            }
        }

    }

    @Override
    public final void flush() {
        this.prevLowestCost = 0.0;
        this.lowestCost = 0.0;
        this.highestCost = 0.0;
    }

    @Override
    public final int findLag(int minPeriod, int maxPeriod) {
        return this.searchPeriod(this.channelAverages, 0, minPeriod, maxPeriod);
    }

    @Override
    public final Object getInputSamples() {
        return this.inputSamples;
    }

    @Override
    public final Object getOutputSamples() {
        return this.outputSamples;
    }

    @Override
    public final Object getScratchSamples() {
        return this.scratchSamples;
    }

    @Override
    public final int getElementSize() {
        return Float.BYTES;
    }

    @Override
    public final int estimatePeriod(int start, int minPeriod, int maxPeriod) {
        return this.searchPeriod(this.inputSamples, start, minPeriod, maxPeriod);
    }

    @Override
    public final void interpolate(int frame, long outputRate, long inputRate) {
        PitchConfig config = this.config;

        for (int channel = 0; channel < config.channels; ++channel) {
            int channels = config.channels;
            float[] output = this.outputSamples;
            int outIndex = config.outputFrames * channels + channel;
            float[] scratch = this.scratchSamples;
            int inIndex = frame * channels + channel;
            float left = scratch[inIndex];
            float right = scratch[inIndex + channels];
            long leftPosition = config.oldRatePosition * outputRate;
            int newRatePosition = config.newRatePosition;
            long rightPosition = (newRatePosition + 1) * inputRate;
            long ratio = rightPosition - leftPosition;
            // width works out to inputRate, so left is weighted by ratio / width and right by the
            // rest; with inputRate 4, newRatePosition 0 and oldRatePosition × outputRate 1, ratio
            // is 3 and the result is (3 × left + 1 × right) / 4.
            long width = rightPosition - newRatePosition * inputRate;
            output[outIndex] = ((width - ratio) * right + ratio * left) / width;
        }
    }

    @Override
    public final void readFrom(int byteCount, ByteBuffer buffer) {
        FloatBuffer floats = buffer.asFloatBuffer();
        float[] input = this.inputSamples;
        PitchConfig config = this.config;
        // The float view starts at the byte buffer's position but moves only its own position, so
        // the byte buffer is advanced by byteCount afterwards; floats land after the inputFrames
        // already held, so reserveInput has to make room first.
        floats.get(input, config.inputFrames * config.channels, byteCount / Float.BYTES);
        ((Buffer) buffer).position(buffer.position() + byteCount);
    }

    @Override
    public final void reserveInput(int frames) {
        this.inputSamples = this.growArray(this.inputSamples, this.config.inputFrames, frames);
    }

    @Override
    public final void reserveOutput(int frames) {
        this.outputSamples = this.growArray(this.outputSamples, this.config.outputFrames, frames);
    }

    @Override
    public final void reserveScratch(int frames) {
        this.scratchSamples = this.growArray(this.scratchSamples, this.config.pitchFrames, frames);
    }

    @Override
    public final void saveCost() {
        this.prevLowestCost = this.lowestCost;
    }

    @Override
    public final boolean isStable() {
        double lowest = this.lowestCost;
        // True only with a nonzero best cost and previous period, a worst cost at most three times
        // the best, and a best cost above 1.5 times the saved one; after flush lowestCost is 0, so
        // this stays false until a search runs.
        return lowest != 0.0 && this.config.previousPeriod != 0 && !(this.highestCost > lowest * 3.0) && !(lowest * 2.0 <= this.prevLowestCost * 3.0);
    }

    @Override
    public final void writeTo(int frames, ByteBuffer buffer) {
        FloatBuffer floats = buffer.asFloatBuffer();
        int channels = this.config.channels;
        floats.put(this.outputSamples, 0, frames * channels);
        ((Buffer) buffer).position(frames * Float.BYTES * channels + buffer.position());
    }

    public final float[] growArray(float[] samples, int usedFrames, int extraFrames) {
        int channels = this.config.channels;
        int capacityFrames = samples.length / channels;
        if (usedFrames + extraFrames <= capacityFrames) {
            return samples;
        } else {
            // Grows to 1.5 times the old capacity plus the request, keeping old samples: length 20
            // with 2 channels, 8 used and 4 more needs 12 > 10 frames, so the new length is (15 +
            // 4) × 2 = 38.
            return Arrays.copyOf(samples, (capacityFrames * 3 / 2 + extraFrames) * channels);
        }
    }

    public final int searchPeriod(float[] samples, int start, int minPeriod, int maxPeriod) {
        int offset = this.config.channels * start;
        double bestDiff = 1.0;
        int bestPeriod = 0;
        double worstDiff = 0.0;
        int worstPeriod = 255;

        for (int period = minPeriod; period <= maxPeriod; ++period) {
            double diff = 0.0;

            for (int i = 0; i < period; ++i) {
                diff += Math.abs(samples[offset + i] - samples[offset + period + i]);
            }

            double periodValue = period;
            // Cross-multiplying compares diff / period with bestDiff / bestPeriod without
            // dividing; bestPeriod starts at 0, so the first positive period is taken, and a best
            // of period 2 with diff 4 yields to period 4 with diff 6, since 2 × 6 = 12 < 4 × 4 =
            // 16.
            if (bestPeriod * diff < bestDiff * periodValue) {
                bestPeriod = period;
                bestDiff = diff;
            }

            // worstDiff starts at 0, so the first period with a nonzero diff becomes the worst.
            if (worstPeriod * diff > periodValue * worstDiff) {
                worstPeriod = period;
                worstDiff = diff;
            }
        }

        this.lowestCost = bestDiff / bestPeriod;
        this.highestCost = worstDiff / worstPeriod;
        return bestPeriod;
    }
}
