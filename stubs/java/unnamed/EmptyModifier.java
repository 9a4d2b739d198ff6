package unnamed;

/** Stand-in for the Modifier companion (the empty modifier) under a readable name. */
public interface EmptyModifier extends Modifier1 {
    EmptyModifier INSTANCE = ModifierChain.EMPTY;
}
