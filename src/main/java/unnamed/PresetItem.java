package unnamed;

/**
 * Passes id to the Mp4Atom constructor and keeps the fq1 payload alongside it.
 */
public final class PresetItem extends Mp4Atom {
    public final fq1 payload;

    public PresetItem(int id, fq1 payload) {
        super(id);
        this.payload = payload;
    }
}
