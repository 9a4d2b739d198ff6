package unnamed;

/** Stand-in for the renamed Job that Coroutines.launch returns. */
public final class ServiceJob extends Job {
    public ServiceJob(kotlinx.coroutines.Job job) {
        super(job);
    }
}
