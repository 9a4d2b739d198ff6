package unnamed;

/** Stand-in for the Composer's Empty marker under a readable holder (see EmptyMarker). */
public final class EmptyRefHolder {
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;
    public static final EmptyMarker empty = EmptyMarker.INSTANCE;

    private EmptyRefHolder() {
    }
}
