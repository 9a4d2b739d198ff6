package unnamed;

/** Stand-in for the renamed Splitter strategy base. */
public abstract class SplitterStrategy {
}
