package unnamed;

/**
 * Passes id to the Mp4Atom constructor and keeps the ParsableByteArray payload alongside it.
 */
public final class PresetItem extends Mp4Atom {
    public final ParsableByteArray payload;

    public PresetItem(int id, ParsableByteArray payload) {
        super(id);
        this.payload = payload;
    }
}
