package unnamed;

/** Stand-in for Compose's Modifier under another name the files use (see vd1). */
public interface Modifier2 extends Modifier {
    default Modifier2 modify(vd1 other) {
        return ModifierChain.concat(this, other);
    }
}
