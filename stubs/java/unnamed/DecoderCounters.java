package unnamed;

/** Stand-in for the renamed DecoderCounters a renderer event reports. */
public class DecoderCounters {
}
