package unnamed;

/** Stand-in for the renamed TrackOutput.CryptoData. */
public class CryptoData {
}
