package unnamed;

/** Stand-in for the renamed buffer a StateContinuation keeps. */
public class ReleaseHolder {
}
