package unnamed;

/** Stand-in for the renamed ParsableBitArray: big-endian bit reads from a byte array. */
public class ParsableBitArray {
    private byte[] data = new byte[0];
    private int bitPosition;

    /** reset(data, limit) */
    public void l(byte[] data, int limit) {
        this.data = data;
        this.bitPosition = 0;
    }

    /** skipBits */
    public void o(int bits) {
        bitPosition += bits;
    }

    /** readBits (at most 32) */
    public int g(int bits) {
        int value = 0;
        for (int i = 0; i < bits; i++, bitPosition++) {
            value = value << 1 | (data[bitPosition >> 3] >> (7 - (bitPosition & 7))) & 1;
        }
        return value;
    }
}
