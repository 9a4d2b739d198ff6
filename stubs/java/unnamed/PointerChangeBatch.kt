package unnamed

/** Stand-in for the renamed InternalPointerEvent: the changes and the event they came from. */
class PointerChangeBatch(@JvmField val changes: LongObjectMap, @JvmField val event: DataHolder)
