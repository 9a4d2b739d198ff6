package unnamed;

import java.util.Iterator;

/** Stand-in for the renamed Iterator.asSequence(). */

import kotlin.sequences.Sequence;

public final class IteratorWrapper implements Sequence {
    public final Iterator iterator;
    public final byte kind;

    public IteratorWrapper(Iterator iterator, byte kind) {
        this.iterator = iterator;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        // Reused on repeat calls; asSequence throws instead.
        return iterator;
    }
}
