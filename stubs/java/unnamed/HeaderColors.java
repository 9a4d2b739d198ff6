package unnamed;

/** Stand-in for a renamed library type the details header hands on (its colours); only handed on. */
public interface HeaderColors {
}
