package unnamed;

/** Stand-in for the renamed CharMatcher. */
public abstract class gr {
    public abstract boolean a(char c);
}
