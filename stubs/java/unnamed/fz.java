package unnamed;

/** Stand-in for the renamed Continuation. */
public interface fz extends kotlin.coroutines.Continuation<Object> {
}
