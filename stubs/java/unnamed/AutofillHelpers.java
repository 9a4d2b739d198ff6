package unnamed;

import android.view.View;

/** Stand-in for renamed view helpers: the autofill id holder of a view (k). */

public final class AutofillHelpers {
    private AutofillHelpers() {
    }

    public static AutofillIdHolder k(View view) {
        AutofillIdHolder holder = new AutofillIdHolder();
        holder.a = view.getAutofillId();
        return holder;
    }
}
