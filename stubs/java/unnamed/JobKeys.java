package unnamed;

/** Stand-in for the renamed Job.Key (the context key of the job), and alignments the catalog grid reads. */
public final class JobKeys {
    public static final kotlin.coroutines.CoroutineContext.Key<kotlinx.coroutines.Job> KEY = kotlinx.coroutines.Job.Key;
    public static final Alignments verticalAlignment = new Alignments("Top");
    public static final Alignments boxAlignment = new Alignments("TopStart");

    private JobKeys() {
    }
}
