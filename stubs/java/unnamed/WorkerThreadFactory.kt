package unnamed

import java.util.concurrent.ThreadFactory

/** Stand-in for the renamed thread factory of a worker pool: the type a pool is built with (nothing makes one here). */

abstract class WorkerThreadFactory : ThreadFactory
