package unnamed;

/** Stand-in for the Composer companion's Empty marker (see EmptyMarker). */
public final class lw {
    public static final ud2 a = EmptyMarker.INSTANCE;

    private lw() {
    }
}
