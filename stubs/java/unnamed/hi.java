package unnamed;

/** Stand-in for a renamed grab-bag: graphicsLayer (B), the flows' NO_VALUE marker (i). */
public class hi {
    public static final Object i = new Object();

    public static Modifier1 B(vd1 modifier, Lambda1 block) {
        return ModifierChain.with(modifier, new DrawElement("graphicsLayer", block));
    }
}
