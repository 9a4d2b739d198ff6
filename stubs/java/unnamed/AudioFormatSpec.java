package unnamed;

/** Stand-in for the renamed Format: sample rate (L), MIME type (p), codecs (l), channel mask (K), channel count (J). */
public class AudioFormatSpec {
    public int L = -1;
    public String p;
    public String l;
    public int K = -1;
    public int J = -1;
}
