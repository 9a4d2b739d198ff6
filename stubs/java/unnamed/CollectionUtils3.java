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

    public static Modifier1 materializeModifier(Composer composer, vd1 modifier) {
        return zs2.G(composer, modifier);
    }

    public static Modifier1 focusRequester(vd1 modifier, Object requester) {
        return zs2.t(modifier, requester);
    }

    /**
     * List.of throws on a null item, unlike Kotlin's listOf, which allows nulls.
     */
    public static java.util.List listOf(Object[] items) {
        return java.util.List.of(items);
    }
}
