package unnamed;

/** Stand-in for a renamed grab-bag of library helpers; here MutableStateFlow(value) under its two names. */
public final class CollectionUtils3 {
    private CollectionUtils3() {
    }

    public static StateFlowImpl stateFlowOf(Object value) {
        return new StateFlowImpl(value);
    }

    public static StateFlowImpl stateOf(Object value) {
        return new StateFlowImpl(value);
    }
}
