package unnamed

/** Stand-in for a renamed holder of items (a splitter's separator, a pointer event's changes). */
class DataHolder(@JvmField val items: Any?)
