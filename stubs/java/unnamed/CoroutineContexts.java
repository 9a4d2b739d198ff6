package unnamed;

/** Stand-in for the renamed CoroutineContext.plus. */
public final class CoroutineContexts {
    private CoroutineContexts() {
    }

    public static CoroutineContext plus(Job job, kotlin.coroutines.CoroutineContext context) {
        return new CoroutineContext(job.job.plus(context));
    }
}
