package unnamed;

/** Stand-in for the renamed ParsableByteArray: big-endian reads from a byte array. */
public class ParsableByteArray {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    /** reset(data, limit) */
    public void K(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    /** skipBytes */
    public void N(int bytes) {
        position += bytes;
    }

    /** readUnsignedByte */
    public int z() {
        return data[position++] & 0xFF;
    }

    /** readUnsignedShort */
    public int G() {
        return z() << 8 | z();
    }

    /** readUnsignedInt */
    public long B() {
        return (long) G() << 16 | G();
    }

    /** readBytes */
    public void k(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }
}
