package unnamed;

import kotlinx.coroutines.JobSupportKt;

/** Stand-in for the renamed COMPLETING_WAITING_CHILDREN: the job waits for its children to complete. */
public final class JobSymbols {
    public static final Object PENDING = JobSupportKt.COMPLETING_WAITING_CHILDREN;

    private JobSymbols() {
    }
}
