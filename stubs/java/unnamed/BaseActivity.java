package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for androidx's ComponentActivity as the app's activity uses it: a lifecycle that follows
 * the activity's callbacks, and the result registry that permission answers are routed to.
 */
public class BaseActivity extends Activity {
    public static final AtomicInteger nextRequestCode = new AtomicInteger();
    public final Lifecycle lifecycleRegistry = new Lifecycle();
    public final ResultRegistry resultRegistry = new ResultRegistry(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleRegistry.moveTo(LifecycleState.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.moveTo(LifecycleState.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.moveTo(LifecycleState.RESUMED);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.moveTo(LifecycleState.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.moveTo(LifecycleState.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.moveTo(LifecycleState.DESTROYED);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (!resultRegistry.dispatchResult(requestCode, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
