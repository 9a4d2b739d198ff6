package unnamed;

/** Stand-in for the renamed renderer made from an entry. */
public final class EntryRenderer {
    public final RendererEntry entry;

    public EntryRenderer(RendererEntry entry) throws RendererCreationException {
        this.entry = entry;
    }
}
