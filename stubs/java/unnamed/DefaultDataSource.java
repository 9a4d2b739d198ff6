package unnamed;

import android.content.Context;

/** Stand-in for the renamed DefaultDataSource over an upstream source. */

public final class DefaultDataSource implements DataSource {
    public final Context context;
    public final Object upstream;

    public DefaultDataSource(Context context, Object upstream) {
        this.context = context;
        this.upstream = upstream;
    }
}
