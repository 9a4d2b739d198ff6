package unnamed;

/** Stand-in for the restart scope under its short name: field {@code d} holds the restart block. */
public final class RestartScope extends ScopeUpdate {
    public Object d;
}
