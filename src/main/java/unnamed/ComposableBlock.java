package unnamed;

/** A composable function that a bound reference renders. */
public interface ComposableBlock {
    void render(Composer composer, int changed);
}
