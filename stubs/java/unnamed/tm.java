package unnamed;

/** Stand-in for the renamed MP4 Atom: its type. */
public abstract class tm {
    public final int type;

    public tm(int type) {
        this.type = type;
    }
}
