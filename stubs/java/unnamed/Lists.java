package unnamed;

import java.util.List;

/** Stand-in for the renamed Sequence.toList(). */

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class Lists {
    private Lists() {
    }

    public static List toList(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
