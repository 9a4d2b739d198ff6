package unnamed

/** Stand-in for the renamed object a weak handle tracks. */
interface TrackedObject
