package unnamed;

/** Stand-in for the renamed Extractor. */
public interface Extractor {
}
