package unnamed

/** Stand-in for the renamed TwoWayConverter of Float: to and from its one-dimensional vector. */
class FloatConverter(@JvmField val toVector: (Any?) -> Any?, @JvmField val fromVector: (Any?) -> Any?)
