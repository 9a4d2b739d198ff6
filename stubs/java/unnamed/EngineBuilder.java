package unnamed;

import android.content.Context;

import java.util.Collections;

/** Stand-in for the image loader's builder. */
public final class EngineBuilder {
    public final Context context;
    public Components components;

    public EngineBuilder(Context context, byte kind) {
        this.context = context.getApplicationContext();
    }

    public Engine build() {
        Components given = components != null ? components : new Components(Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList());
        return new Engine(context, given);
    }
}
