package unnamed;

/** Stand-in for the renamed Job.Key, the context key of the job. */
public final class JobKeys {
    public static final kotlin.coroutines.CoroutineContext.Key<kotlinx.coroutines.Job> KEY = kotlinx.coroutines.Job.Key;

    private JobKeys() {
    }
}
