package unnamed;

/** Stand-in for the Modifier companion (the empty modifier) under its short name. */
public interface sd1 extends Modifier1 {
    sd1 a = ModifierChain.EMPTY;
}
