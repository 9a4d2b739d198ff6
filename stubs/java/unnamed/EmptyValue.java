package unnamed;

/** Stand-in for a name the files give the Composer's empty marker (see EmptyMarker). */
public interface EmptyValue {
}
