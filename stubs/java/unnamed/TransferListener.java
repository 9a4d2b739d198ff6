package unnamed;

/** Stand-in for the renamed TransferListener. */
public interface TransferListener {
}
