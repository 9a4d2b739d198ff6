package unnamed;

/** Stand-in for the renamed measure a LayoutChain holds. */
public class LayoutMeasure {
}
