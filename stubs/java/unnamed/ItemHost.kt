package unnamed

/** Stand-in for the renamed owner of a list navigator. */
class ItemHost(@JvmField val navigator: ListNavigator)
