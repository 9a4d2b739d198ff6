package unnamed;

import java.util.Comparator;

/** Comparator lambda picked by kind; kind 17 orders watch states by their update time, newest first. */
public final class KindComparator implements Comparator {
    public final byte kind;

    public KindComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Long.compare(((WatchState) second).updated, ((WatchState) first).updated);
    }
}
