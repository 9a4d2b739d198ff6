package unnamed;

/** Stand-in for the fill-max-width element under a readable name. */
public final class FillModifier extends ModifierElement implements ContentColor {
}
