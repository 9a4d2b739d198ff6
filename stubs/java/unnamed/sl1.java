package unnamed;

/** Stand-in for the renamed renderer made from an entry. */
public final class sl1 {
    public final rl1 entry;

    public sl1(rl1 entry) throws ql1 {
        this.entry = entry;
    }
}
