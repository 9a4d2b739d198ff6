package unnamed;

/** Stand-in for the renamed ParsableByteArray a track output reads sample bytes from. */
public class ParsableBytes {
    public byte[] data;
    public int position;

    public ParsableBytes(byte[] data) {
        this.data = data;
    }
}
