package unnamed;

/** Stand-in for the renamed Splitter.on(String) strategy. */
public final class StringSplitter extends SplitterStrategy {
    public final String h;

    public StringSplitter(String separator) {
        this.h = separator;
    }
}
