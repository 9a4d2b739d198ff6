package unnamed;

/** Stand-in for the renamed DataReader: read into a buffer, -1 at the end. */
public interface InputReader {
    int read(byte[] buffer, int offset, int length);
}
