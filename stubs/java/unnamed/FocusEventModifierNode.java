package unnamed;

/** Stand-in for FocusEventModifierNode: told of each focus state. */
public interface FocusEventModifierNode {
    void Y(FocusState state);
}
