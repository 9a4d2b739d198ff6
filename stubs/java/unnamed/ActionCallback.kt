package unnamed

/** Stand-in for the renamed lambda an action is run with. */
class ActionCallback(@JvmField val completion: Any?, @JvmField val kind: Int)
