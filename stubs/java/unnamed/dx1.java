package unnamed;

/** Stand-in for the renamed Splitter.on(CharMatcher) strategy. */
public final class dx1 extends SplitterStrategy {
    public final SingleCharMatcher h;

    public dx1(SingleCharMatcher matcher) {
        this.h = matcher;
    }
}
