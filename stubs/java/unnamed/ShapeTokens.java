package unnamed;

/** Stand-in for a key surface style type under the name one file uses (see ButtonStyle). */
public interface ShapeTokens {
}
