package unnamed

/** Stand-in for the renamed DiskLruCache snapshot of one entry. */
class EntryResult(@JvmField val entry: Any)
