package unnamed;

/** Stand-in for the renamed value a flow's collector wrapper carries. */
public class CollectorValue {
}
