package unnamed;

public interface Mapper {
    /**
     * Turns an Input into a result object, taking an fz as the second argument.
     */
    Object map(Input input, fz continuation);
}
