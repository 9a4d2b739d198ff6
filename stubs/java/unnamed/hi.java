package unnamed;

/** Stand-in for a renamed grab-bag: graphicsLayer (B). */
public class hi {
    public static Modifier1 B(vd1 modifier, xl0 block) {
        return ModifierChain.with(modifier, new DrawElement("graphicsLayer", block));
    }
}
