package unnamed;

/** Stand-in for the renamed SpliceNullCommand (also what a schedule command yields here). */
public final class SpliceNullCommand extends SpliceCommand {
}
