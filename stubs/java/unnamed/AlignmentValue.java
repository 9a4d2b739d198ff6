package unnamed;

/** Stand-in for an Alignment value under its short name. */
public class AlignmentValue {
}
