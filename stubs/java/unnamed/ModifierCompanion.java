package unnamed;

/** Stand-in for the Modifier companion under its readable name: INSTANCE is the empty modifier. */
public interface ModifierCompanion extends Modifier {
    ModifierCompanion INSTANCE = ModifierChain.EMPTY;
}
