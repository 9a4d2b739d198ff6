package unnamed;

/** Stand-in for Arrangement.spacedBy(space, alignment). */
public class ic {
    public final float space;
    public final Object alignment;

    public ic(float space, Object alignment) {
        this.space = space;
        this.alignment = alignment;
    }
}
