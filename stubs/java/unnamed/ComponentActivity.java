package unnamed;

import android.app.Activity;

/** Stand-in for ComponentActivity under its short name: {@code o} is its activity result registry. */
public class ComponentActivity extends Activity implements ActivityResultRegistryOwner {
    public final ResultRegistry o = new ResultRegistry(this);
}
