package unnamed;

import android.view.View;

/** Stand-in for renamed view helpers: the autofill id holder of a view (k). */

public final class by0 {
    private by0() {
    }

    public static bh k(View view) {
        bh holder = new bh();
        holder.a = view.getAutofillId();
        return holder;
    }
}
