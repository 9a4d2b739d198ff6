package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Stand-in for renamed kotlin.sequences internals: a sequence, as found (of regex matches) or mapped (kind 1: mapNotNull). */
public final class MatchGroupCollection implements Sequence<Object> {
    private final Sequence<?> source;

    public MatchGroupCollection(Sequence<?> source) {
        this.source = source;
    }

    public MatchGroupCollection(Sequence<?> source, Function1 transform, byte kind) {
        this.source = SequencesKt.mapNotNull(source, transform);
    }

    @Override
    public Iterator<Object> iterator() {
        return (Iterator<Object>) source.iterator();
    }
}
