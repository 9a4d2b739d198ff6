package unnamed;

import android.content.Context;

/** Stand-in for the renamed DefaultDataSource over an upstream source. */

public final class r20 implements g10 {
    public final Context context;
    public final Object upstream;

    public r20(Context context, Object upstream) {
        this.context = context;
        this.upstream = upstream;
    }
}
