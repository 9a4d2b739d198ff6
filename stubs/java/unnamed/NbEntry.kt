package unnamed

/** Stand-in for the renamed SemanticsProperties keys: the vertical scroll axis range, the only axis scroll capture scrolls. */
object NbEntry {
    @JvmField
    val axis = Any()
}
