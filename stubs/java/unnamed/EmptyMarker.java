package unnamed;

/** Stand-in for the Composer's "empty" slot marker, one object under all the names the files read. */
public final class EmptyMarker extends TypeTag implements EmptyRef, EmptyValue, ud2 {
    public static final EmptyMarker INSTANCE = new EmptyMarker();

    private EmptyMarker() {
        super((byte) 0);
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
