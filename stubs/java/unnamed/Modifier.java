package unnamed;

/** Stand-in for Compose's Modifier under its readable name (see vd1). */
public interface Modifier extends vd1 {
    /** The empty modifier (the companion). */
    Modifier a = ModifierChain.EMPTY;
}
