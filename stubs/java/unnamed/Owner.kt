package unnamed

/** Stand-in for the renamed status owner: whether it is enabled and its timer. */
class Owner(@JvmField var enabled: Boolean, @JvmField var timer: Any?)
