package unnamed;

/** Stand-in for the renamed CharMatcher. */
public abstract class CharMatcher {
    public abstract boolean a(char c);
}
