package unnamed

/** Stand-in for the renamed DefaultFlingBehavior: its decay spec. */
class FlingHandler(@JvmField val decaySpec: FloatDecay)
