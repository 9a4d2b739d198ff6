package unnamed

/** Stand-in for the renamed SemanticsActions keys: scrollByOffset. */
object DbEntry {
    @JvmField
    val scrollAction = Any()
}
