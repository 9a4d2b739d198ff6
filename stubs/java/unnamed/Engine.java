package unnamed;

import android.content.Context;

/** Stand-in for the image loader (a plain stand-in: it holds its context and components, it loads nothing). */
public final class Engine {
    public final Context context;
    public final Components components;

    public Engine(Context context, Components components) {
        this.context = context;
        this.components = components;
    }
}
