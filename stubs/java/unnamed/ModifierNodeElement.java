package unnamed;

/** Stand-in for ModifierNodeElement: it creates its node (c) and updates it (e). */
public abstract class ModifierNodeElement extends ModifierElement {
    public abstract ModifierNode c();

    public abstract void e(ModifierNode node);
}
