package unnamed;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for androidx's ComponentActivity as the app's activity uses it: a lifecycle that follows
 * the activity's callbacks, and the result registry (ComponentActivity.o) that permission and activity answers are routed to.
 */
public class BaseActivity extends ComponentActivity {
    public static final AtomicInteger nextRequestCode = new AtomicInteger();
    public final Lifecycle lifecycleRegistry = new Lifecycle();
    public final ResultRegistry resultRegistry = o;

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
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        if (!resultRegistry.dispatchActivityResult(requestCode, resultCode, data)) super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the registry only the grant results, whereas ComponentActivity wraps permission
        // names and results in an Intent and dispatches it with RESULT_OK.
        if (!resultRegistry.dispatchResult(requestCode, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
