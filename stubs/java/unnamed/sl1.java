package unnamed;

/** Stand-in for the renamed renderer made from an entry. */
public final class sl1 {
    public final RendererEntry entry;

    public sl1(RendererEntry entry) throws ql1 {
        this.entry = entry;
    }
}
