package unnamed;

/** Stand-in for the renamed Splitter.on(CharMatcher) strategy. */
public final class dx1 extends bh2 {
    public final hr h;

    public dx1(hr matcher) {
        this.h = matcher;
    }
}
