/*
 * Wraps a sequence so iterator() works once, then throws IllegalStateException.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for the renamed ConstrainedOnceSequence: a sequence that may be iterated once. */

import kotlin.sequences.Sequence;

public final class SequenceWrapper implements Sequence {
    private final AtomicReference<Sequence> sequence;

    public SequenceWrapper(Sequence sequence) {
        this.sequence = new AtomicReference<>(sequence);
    }

    @Override
    public Iterator iterator() {
        Sequence once = sequence.getAndSet(null);
        if (once == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return once.iterator();
    }
}
