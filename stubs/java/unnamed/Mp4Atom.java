package unnamed;

/** Stand-in for the renamed MP4 Atom: its type. */
public abstract class Mp4Atom {
    public final int type;

    public Mp4Atom(int type) {
        this.type = type;
    }
}
