package unnamed

/** Stand-in for the renamed SemanticsProperties keys: the scroll axis range. */
object NbEntry {
    @JvmField
    val axis = Any()
}
