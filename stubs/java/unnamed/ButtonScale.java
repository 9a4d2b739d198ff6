package unnamed;

/** Stand-in for a button style type under the name one file uses (see ButtonStyle). */
public interface ButtonScale {
}
