package unnamed;

/** Stand-in for FocusEventModifierNode: told of each focus state. */
public interface gb2 {
    void Y(rb2 state);
}
