package unnamed;

/** Stand-in for a modifier value under the name one file reads it by (see FillModifier). */
public interface ContentColor extends vd1 {
}
