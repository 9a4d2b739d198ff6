package unnamed;

import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Stand-in for the renamed kotlin.sequences Sequence.toList. */
public final class Lists {
    private Lists() {
    }

    public static List toList(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
