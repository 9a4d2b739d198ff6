package unnamed;

/** Stand-in for the renamed marker of compiled suspend lambdas. */
public interface SuspendFunction extends kotlin.coroutines.jvm.internal.SuspendFunction {
}
