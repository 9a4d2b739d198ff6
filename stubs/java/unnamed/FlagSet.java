package unnamed;

import android.util.SparseBooleanArray;

/** Stand-in for the renamed FlagSet over a SparseBooleanArray (a). */

public final class FlagSet {
    public final SparseBooleanArray a;

    public FlagSet(SparseBooleanArray flags) {
        this.a = flags;
    }
}
