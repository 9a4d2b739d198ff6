package unnamed

/** Stand-in for the renamed delegate a handle wraps. */
interface Delegate
