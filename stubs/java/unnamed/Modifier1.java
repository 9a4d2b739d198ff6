package unnamed;

/** Stand-in for Compose's Modifier under another name the files use; INSTANCE is the empty modifier. */
public interface Modifier1 extends Modifier2 {
    Modifier1 INSTANCE = ModifierChain.EMPTY;
}
