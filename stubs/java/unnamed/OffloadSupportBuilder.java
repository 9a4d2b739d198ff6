package unnamed;

/** Stand-in for the renamed AudioOffloadSupport.Builder. */
public final class OffloadSupportBuilder {
    public boolean a;
    public boolean b;
    public boolean c;

    public df a() {
        return new df(a, b, c);
    }
}
