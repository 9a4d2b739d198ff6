package unnamed;

/** Stand-in for the renamed Sonic state a sample strategy reads. */
public class PitchConfig {
    public int maxFrames;
    public int channels;
    public int inputFrames;
    public int outputFrames;
    public int pitchFrames;
    public int oldRatePosition;
    public int newRatePosition;
    public int previousPeriod;
}
