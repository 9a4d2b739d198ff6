package unnamed;

/** Stand-in for mutableStateOf(value) under a readable holder name. */
public final class Numbers {
    private Numbers() {
    }

    public static Callback mutableStateOf(Object value) {
        return new Callback(value, StatePolicies.STRUCTURAL);
    }
}
