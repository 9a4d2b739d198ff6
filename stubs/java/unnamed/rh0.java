package unnamed;

import android.util.SparseBooleanArray;

/** Stand-in for the renamed FlagSet over a SparseBooleanArray (a). */

public final class rh0 {
    public final SparseBooleanArray a;

    public rh0(SparseBooleanArray flags) {
        this.a = flags;
    }
}
