package unnamed;

/** Stand-in for TextStyle. */
public class TextStyle {
}
