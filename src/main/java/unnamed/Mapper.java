package unnamed;

public interface Mapper {
    /**
     * Turns an Input into a result object, taking a CoroutineContinuation as the second argument.
     */
    Object map(Input input, CoroutineContinuation continuation);
}
