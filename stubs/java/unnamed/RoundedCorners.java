package unnamed;

/** Stand-in for Arrangement.spacedBy(space, alignment) under a readable name. */
public final class RoundedCorners extends SpacedArrangement {
    public RoundedCorners(float space, Object alignment) {
        super(space, alignment);
    }
}
