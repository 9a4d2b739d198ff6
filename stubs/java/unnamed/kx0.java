package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Stand-in for renamed Compose helpers; here mutableStateOf. */

public final class kx0 {
    private kx0() {
    }

    public static MutableState G(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
