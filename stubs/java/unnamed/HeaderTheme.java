package unnamed;

/** Stand-in for a renamed library type the details header hands on (its theme); only handed on. */
public interface HeaderTheme {
}
