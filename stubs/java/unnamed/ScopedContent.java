package unnamed;

/** Stand-in for a composable lambda that takes its layout scope. */
public interface ScopedContent {
    Object invoke(Object scope, Composer composer, int changed);
}
