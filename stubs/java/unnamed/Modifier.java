package unnamed;

/** Stand-in for Compose's Modifier under its readable name (see vd1). */
public interface Modifier extends vd1 {
    default Modifier then(vd1 other) {
        return ModifierChain.concat(this, other);
    }
}
