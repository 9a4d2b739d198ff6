package unnamed;

import java.util.Comparator;

/** Comparator lambda picked by kind; kind 15 orders seasons by number, lowest first. */
public final class SortComparator implements Comparator {
    public final byte kind;

    public SortComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(((Season) first).seasonNumber, ((Season) second).seasonNumber);
    }
}
