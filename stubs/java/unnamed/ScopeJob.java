package unnamed;

/** Stand-in for the renamed SupervisorJob that owns a scope (see JobFactory.create). */
public final class ScopeJob extends Job {
    public ScopeJob(kotlinx.coroutines.Job job) {
        super(job);
    }
}
