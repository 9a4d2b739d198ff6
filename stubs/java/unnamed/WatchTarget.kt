package unnamed

/** Stand-in for the renamed scope (channel) a snapshot-flow manager watches reads for. */
interface WatchTarget
