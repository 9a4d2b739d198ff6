package unnamed

/** Stand-in for a renamed holder told apart by its kind byte, with a flag. */
class FlaggedHolder(@JvmField val kind: Byte, @JvmField var flag: Boolean)
