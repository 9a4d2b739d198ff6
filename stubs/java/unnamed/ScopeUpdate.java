package unnamed;

/** Stand-in for the restart scope endRestartGroup() gives: it keeps the block that re-runs the group. */
public class ScopeUpdate {
    public Object updateBlock;
}
