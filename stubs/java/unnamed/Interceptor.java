package unnamed;

/** Stand-in for the image loader's interceptor: the activity adds one to a loader that loads nothing. */
public final class Interceptor {
}
