package unnamed;

/** A drawing element (drawBehind, graphicsLayer): the stand-in keeps its block and draws nothing. */
public final class DrawElement extends ModifierElement {
    public final String name;
    public final Object block;

    public DrawElement(String name, Object block) {
        this.name = name;
        this.block = block;
    }
}
