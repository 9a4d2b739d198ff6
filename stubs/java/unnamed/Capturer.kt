package unnamed

/** Stand-in for the renamed semantics owner: its node. */
class Capturer(@JvmField val node: CaptureNode)
