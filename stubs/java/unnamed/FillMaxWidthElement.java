package unnamed;


/** Stand-in for the fill-max-width element (the value of be2.c). */
public final class FillMaxWidthElement extends ModifierElement {
}
