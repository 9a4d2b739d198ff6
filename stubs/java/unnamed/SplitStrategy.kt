package unnamed

/** Stand-in for the renamed Splitter.Strategy: the pieces of a sequence. */
interface SplitStrategy {
    fun iterator(splitter: DataHolder, sequence: CharSequence): Iterator<String>
}
