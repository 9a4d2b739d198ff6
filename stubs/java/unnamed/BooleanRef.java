package unnamed;

/** Stand-in for the renamed Ref.BooleanRef. */
public final class BooleanRef {
}
