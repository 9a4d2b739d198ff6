package unnamed

/** Stand-in for the renamed SplittingIterator: the pieces between separators (the splitter's items as a string). */
class SplitIterator(
    private val strategy: SplitStrategy,
    private val splitter: DataHolder,
    private val sequence: CharSequence,
    private val kind: Byte,
) : Iterator<String> {
    private val pieces = sequence.split(splitter.items as String).iterator()

    override fun hasNext(): Boolean = pieces.hasNext()

    override fun next(): String = pieces.next()
}
