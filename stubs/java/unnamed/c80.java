package unnamed;

/** Stand-in for the renamed Splitter.on(String) strategy. */
public final class c80 extends bh2 {
    public final String h;

    public c80(String separator) {
        this.h = separator;
    }
}
